package analytics

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback

internal class AnalyticsListAdapter : com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<Any>>(com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager(
    EventDelegate.createDelegate()
)) {

    override fun setItems(data: List<Any>?) {
        // Copied before items is replaced, so the diff compares against the previous items; it is
        // empty on the first call.
        val oldItems = items?.toMutableList() ?: emptyList()
        super.setItems(data)

        DiffUtil.calculateDiff(
            DiffCallback(
                data.orEmpty(),
                oldItems
            ),
            false
        ).dispatchUpdatesTo(this)
    }
}
