/*
 * Renders DisableAdsSubscribeModel items as a subscribe row, handing the purchase callback to each
 * new view holder. It also reports a "show" event through analyticsEvent whenever such a row is
 * attached to the window.
 */
package td

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import etalon.sports.ru.content.R
import etalon.sports.ru.extension.inflate

import app.analytics2.AnalyticsEvent

class DisableAdsSubscribeAdapter(
    private val buySubscribeListener: () -> Unit,
    private val analyticsEvent: (Map<String, Any?>) -> Unit
): AdapterDelegate<List<Any>>() {

    /**
     * Claims only positions holding a DisableAdsSubscribeModel, which is what lets
     * onBindViewHolder cast without checking.
     */
    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is DisableAdsSubscribeModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        DisableAdsSubscribeViewHolder(parent.inflate(R.layout.item_news_subscribe_disable_ads), buySubscribeListener)

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as DisableAdsSubscribeViewHolder).bind(items[position] as DisableAdsSubscribeModel)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs on every attach, so a row scrolled away and back reports "show" again.
        when(holder) {
            is DisableAdsSubscribeViewHolder -> analyticsEvent(AnalyticsEvent.SUBSCRIBE_POPUP.buildEventWith("show"))
        }
    }
}
