package ads.betting

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import placeholder.PlaceholderAdapter

class BettingCarouselAdapter(
    bookmakerClickListener: (String) -> Unit,
    analyticsEvent: (Map<String, Any?>) -> Unit,
) : ListDelegationAdapter<MutableList<Any>>() {

    init {
        items = ArrayList()
        // The placeholder only reads the list, so it serves a mutable list as well.
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(BettingOfferDelegate(bookmakerClickListener, analyticsEvent))
            .setFallbackDelegate(PlaceholderAdapter() as AdapterDelegate<MutableList<Any>>)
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
