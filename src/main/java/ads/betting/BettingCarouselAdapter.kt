package ads.betting

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import d7.f_2
import placeholder.PlaceholderAdapter

class BettingCarouselAdapter(
    bookmakerClickListener: (String) -> Unit,
    analyticsEvent: (Map<String, Any>) -> Unit,
) : f_2<MutableList<Any>>() {

    init {
        j = ArrayList()
        i.b(BettingOfferDelegate(bookmakerClickListener, analyticsEvent))
            .k(PlaceholderAdapter())
    }

    fun updateItems(list: List<Any>) {
        // Copy the old contents before j is cleared in place; without the copy the diff would
        // compare the new list against itself.
        val oldItems = j?.toList() ?: emptyList()
        j?.clear()
        j?.addAll(list)
        val newItems = j?.toList() ?: emptyList()
        val diffResult = DiffUtil.calculateDiff(DiffCallback(newItems, oldItems), false)
        diffResult.dispatchUpdatesTo(this)
    }
}
