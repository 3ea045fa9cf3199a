package app.api

import ads.betting.BettingCarouselAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.betting.databinding.ItemBettingCarouselBinding
import etalon.sports.ru.betting.model.BettingOffersModel

/**
 * Shows a BettingOffersModel's items in a horizontal list backed by one BettingCarouselAdapter per
 * holder, reused across binds that only replace its items. A scroll listener added once in init
 * sends a carousel "switch" analytics event. The constructor callbacks go straight to that adapter
 * and listener.
 */
class BettingCarouselHolder(
    view: View,
    onClickBettingListener: (String) -> Unit,
    analyticsEvent: (Map<String, Any?>) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val viewBinding by viewBinding(ItemBettingCarouselBinding::bind)
    private val adapter = BettingCarouselAdapter(onClickBettingListener, analyticsEvent)
    /**
     * Lives with the holder and is never cleared in bind, so after the first report a recycled
     * holder sends no more "switch" events, whatever model it shows.
     */
    private var scrolled = false
    private lateinit var model: BettingOffersModel

    init {
        with(viewBinding) {
            rvItems.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
            rvItems.adapter = adapter
            // Reports only the first forward scroll of the carousel
            rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // dx is the horizontal scroll delta; positive values move toward later items.
                    if(!scrolled && dx>0) {
                        analyticsEvent.invoke(AnalyticsEvent.BETTING_CAROUSEL.buildEventWith("switch"))
                        scrolled = true
                    }
                }
            })
        }
    }

    fun bind(model: BettingOffersModel) {
        this.model = model
        adapter.updateItems(model.items)
    }
}
