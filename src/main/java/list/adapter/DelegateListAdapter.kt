/*
 * Backs a match lineup and events list with one delegate for each kind of row, and uses a
 * placeholder row for items that no delegate claims. submitList replaces the contents in place and
 * lets DiffUtil send the changes to the adapter.
 */
package list.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.device.DiffCallback
import app.match.delegate.LineupLabelDelegate
import app.match.delegate.LineupPlayerDelegate
import app.match.delegate.MatchFormationAdapter
import app.match.delegate.MatchFormationDividerAdapter
import app.match.delegate.MatchFormationItemAdapter
import app.match.delegate.MatchGoalAdapter
import app.match.delegate.SubstitutionDelegate
import cache.ui.CacheAdapter
import em.FormationPlayer
import placeholder.PlaceholderAdapter

class DelegateListAdapter(
    onNotifyListener: (String) -> Unit,
    onClickPlayer: (FormationPlayer) -> Unit,
) : list.base.BaseListAdapter<MutableList<Any>>() {

    init {
        // The list must exist before submitList runs, because its ?. calls would otherwise do
        // nothing.
        items = ArrayList()
        delegatesManager
            .addDelegate(CacheAdapter(onNotifyListener))
            .addDelegate(LineupLabelDelegate())
            .addDelegate(LineupPlayerDelegate(onClickPlayer))
            .addDelegate(SubstitutionDelegate(onClickPlayer))
            .addDelegate(MatchFormationAdapter())
            .addDelegate(MatchFormationItemAdapter(onClickPlayer))
            .addDelegate(MatchGoalAdapter())
            .addDelegate(MatchFormationDividerAdapter())
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun submitList(list: List<Any>) {
        // This is a copy, so the old contents survive the clear() below and can be diffed.
        val itemsBefore = items?.toList() ?: emptyList()

        items?.clear()
        items?.addAll(list)
        // Passes the new items first and the old snapshot second; false turns off move detection,
        // so DiffUtil reports no moves.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items ?: emptyList(), itemsBefore), false)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Let the holder be recycled even when it could not be recycled normally
        return true
    }
}
