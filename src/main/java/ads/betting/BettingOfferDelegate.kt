/*
 * Adapter delegate that claims list positions holding a CustomAdBettingOffer, inflates the betting
 * widget layout for them and binds each one through a BettingOfferViewHolder built with the
 * callbacks this delegate was given.
 */
package ads.betting

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads2.CustomAdBettingOffer
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.betting.R
import etalon.sports.ru.extension.inflate

class BettingOfferDelegate(
    private val onClickBettingListener: (String) -> Unit,
    private val analyticsEvent: (Map<String, Any?>) -> Unit,
) : AdapterDelegate<MutableList<Any>>() {

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
        return items[position] is CustomAdBettingOffer
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BettingOfferViewHolder(
            parent.inflate(R.layout.item_betting_widget),
            onClickBettingListener,
            analyticsEvent
        )
    }

    /**
     * Payloads are ignored, so every bind, including a partial update, rebinds the whole offer.
     */
    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts rely on the delegate manager sending this delegate only holders it created
        // and positions whose item passed isForViewType.
        holder as BettingOfferViewHolder
        val item = items[position] as CustomAdBettingOffer
        holder.bind(item)
    }
}
