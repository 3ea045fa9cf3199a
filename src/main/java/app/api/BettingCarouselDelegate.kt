/*
 * Claims list items that are BettingOffersModel and inflates the carousel layout into a
 * BettingCarouselHolder, handing it both callbacks. It binds the model on each bind and reports a
 * carousel "show" event when such a holder is attached to the window.
 */
package app.api

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.betting.R
import etalon.sports.ru.betting.model.BettingOffersModel
import etalon.sports.ru.extension.inflate

class BettingCarouselDelegate(
    private val onClickBettingListener: (String) -> Unit,
    private val analyticsEvent: (Map<String, Any?>) -> Unit
) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is BettingOffersModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        BettingCarouselHolder(parent.inflate(R.layout.item_betting_carousel), onClickBettingListener, analyticsEvent)

    /**
     * Payloads are ignored, so partial updates rebind the whole carousel.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val itemHolder = (holder as BettingCarouselHolder)
        val model = items[position] as BettingOffersModel
        itemHolder.bind(model)
    }

    /**
     * Runs on every attach, so a carousel scrolled off and back on screen reports "show" again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is BettingCarouselHolder) {
            analyticsEvent.invoke(AnalyticsEvent.BETTING_CAROUSEL.buildEventWith("show"))
        }
    }
}
