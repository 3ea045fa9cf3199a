package analytics

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback

internal class AnalyticsListAdapter : com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<Any>>(com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager(
    EventDelegate.createDelegate()
)) {

    fun setItems(data: List<Any>) {
        // Copied before items is replaced, so the diff compares against the previous items; it is
        // empty on the first call.
        val oldItems = items?.toMutableList() ?: emptyList()
        items = data

        DiffUtil.calculateDiff(
            DiffCallback(
                data,
                oldItems
            ),
            false
        ).dispatchUpdatesTo(this)
    }
}
