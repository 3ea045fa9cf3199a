package standing.list

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import cache.ui.CacheAdapter
import d7.f_2
import etalon.sports.ru.standing.model.TeamStandingLineModel
import placeholder.PlaceholderAdapter

internal class StandingListAdapter(
    team: String,
    clickListener: (TeamStandingLineModel) -> Unit,
    onNotifyListener: (String) -> Unit
) : f_2<List<Any>>() {

    init {
        j = arrayListOf()

        // The own team's delegate goes first so it wins over the generic line delegate
        i.b(OwnTeamDelegate(team, clickListener))
            .b(StandingLineDelegate(clickListener))
            .b(PlaceholderDelegate())
            .b(CacheAdapter(onNotifyListener))
            .k(PlaceholderAdapter())
    }

    fun submitList(list: List<Any>) {
        // Copy before clearing: j is changed in place, so without the copy the diff would compare
        // the new list with itself.
        val oldList = (j ?: emptyList()).toMutableList()
        (j as MutableList<Any>?)?.clear()
        (j as MutableList<Any>?)?.addAll(list)
        DiffUtil.calculateDiff(
            DiffCallback(j ?: emptyList(), oldList),
            false
        ).dispatchUpdatesTo(this)
    }

    fun addItem(model: PlaceholderItem) {
        // The size before adding is the new item's index.
        val size = j?.size ?: 0
        (j as MutableList<Any>?)?.add(model)
        notifyItemInserted(size)
    }

    fun clear() {
        // Read the count before clearing, or zero rows would be reported removed.
        val size = j?.size ?: 0
        (j as MutableList<Any>?)?.clear()
        notifyItemRangeRemoved(0, size)
    }
}
