/*
 * Renders each BettingModel item of a mixed list as a large betting banner, hands clicks to the
 * first listener through the holder, and reports each banner to the second listener when it is
 * attached to the window.
 */
package app.api

import betting.BettingType
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import betting.BettingModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.betting.R
import etalon.sports.ru.extension.inflate
import app.match.status.MatchStatus

class BettingAdapter(
    private val onClickBettingListener: (String, MatchStatus) -> Unit,
    private val onShowBettingListener: (MatchStatus, BettingType) -> Unit
) : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is BettingModel

    /**
     * The cast holds because this delegate's onCreateViewHolder only creates BettingBannerHolder.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as BettingBannerHolder).bind(items[position] as BettingModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BettingBannerHolder(parent.inflate(R.layout.item_betting_large_banner_with_divider), onClickBettingListener)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Attach happens every time a view enters the window, so a banner scrolled away and back
        // is reported again.
        if (holder is BettingBannerHolder) {
            onShowBettingListener(holder.model.step, BettingType.BETTING_ODDS)
        }
    }
}
