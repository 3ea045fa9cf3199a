package standing.list

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import cache.ui.CacheAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import etalon.sports.ru.standing.model.TeamStandingLineModel
import placeholder.PlaceholderAdapter

internal class StandingListAdapter(
    team: String,
    clickListener: (TeamStandingLineModel) -> Unit,
    onNotifyListener: (String) -> Unit
) : ListDelegationAdapter<List<Any>>() {

    init {
        items = arrayListOf()

        // The own team's delegate goes first so it wins over the generic line delegate
        delegatesManager.addDelegate(OwnTeamDelegate(team, clickListener))
            .addDelegate(StandingLineDelegate(clickListener))
            .addDelegate(PlaceholderDelegate())
            .addDelegate(CacheAdapter(onNotifyListener))
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun submitList(list: List<Any>) {
        // Copy before clearing: items is changed in place, so without the copy the diff would compare
        // the new list with itself.
        val oldList = (items ?: emptyList()).toMutableList()
        (items as MutableList<Any>?)?.clear()
        (items as MutableList<Any>?)?.addAll(list)
        DiffUtil.calculateDiff(
            DiffCallback(items ?: emptyList(), oldList),
            false
        ).dispatchUpdatesTo(this)
    }

    fun addItem(model: PlaceholderItem) {
        // The size before adding is the new item's index.
        val size = items?.size ?: 0
        (items as MutableList<Any>?)?.add(model)
        notifyItemInserted(size)
    }

    fun clear() {
        // Read the count before clearing, or zero rows would be reported removed.
        val size = items?.size ?: 0
        (items as MutableList<Any>?)?.clear()
        notifyItemRangeRemoved(0, size)
    }
}
