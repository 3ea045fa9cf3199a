/*
 * Shows a list of match rows in which every status delegate reports a tapped match through the
 * single id callback passed to the constructor. Content changes only through updateItems, which
 * refills the backing list in place and lets DiffUtil work out which rows changed.
 */
package list.adapter

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback
import app.match.delegate.CancelledTourMatchDelegate
import app.match.delegate.CancelledTourMatchDelegate2
import app.match.delegate.ClosedTourMatchDelegate
import app.match.delegate.LiveTourMatchDelegate
import app.match.delegate.NotStartedTourMatchDelegate
import app.match.delegate.PostponedTourMatchDelegate
import list.base.BaseListAdapter
import placeholder.PlaceholderAdapter

class MatchClickAdapter(onClickMatchListener: (matchId: String) -> Unit) : BaseListAdapter<MutableList<Any>>() {

    init {
        items = mutableListOf()
        delegates
            .addDelegate(ClosedTourMatchDelegate(onClickMatchListener))
            .addDelegate(LiveTourMatchDelegate(onClickMatchListener))
            .addDelegate(PostponedTourMatchDelegate(onClickMatchListener))
            .addDelegate(CancelledTourMatchDelegate(onClickMatchListener))
            .addDelegate(NotStartedTourMatchDelegate(onClickMatchListener))
            .addDelegate(CancelledTourMatchDelegate2(onClickMatchListener))
            .setFallbackDelegate(PlaceholderAdapter())
    }

    fun updateItems(list: List<Any>) {
        // Copies the current rows before clearing, because clear and addAll change the same list
        // that the diff must compare against.
        val oldItems = this.items?.toMutableList()
        this.items?.clear()
        this.items?.addAll(list)
        // The false flag turns off move detection, so a row that changed place is reported as a
        // removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(
            DiffCallback(
                this.items ?: emptyList(),
                oldItems ?: emptyList()
            ),
            false
        )
        diffResult.dispatchUpdatesTo(this)
    }
}
