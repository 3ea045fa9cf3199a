package ads.betting

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import list.base.BaseListAdapter
import placeholder.PlaceholderAdapter

class BettingCarouselAdapter(
    bookmakerClickListener: (String) -> Unit,
    analyticsEvent: (Map<String, Any?>) -> Unit,
) : BaseListAdapter<MutableList<Any>>() {

    init {
        items = ArrayList()
        delegatesManager.addDelegate(BettingOfferDelegate(bookmakerClickListener, analyticsEvent))
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun updateItems(list: List<Any>) {
        // Copy the old contents before items is cleared in place; without the copy the diff would
        // compare the new list against itself.
        val oldItems = items?.toList() ?: emptyList()
        items?.clear()
        items?.addAll(list)
        val newItems = items?.toList() ?: emptyList()
        val diffResult = DiffUtil.calculateDiff(DiffCallback(newItems, oldItems), false)
        diffResult.dispatchUpdatesTo(this)
    }
}
