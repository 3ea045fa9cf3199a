package analytics

import androidx.recyclerview.widget.DiffUtil
import app.device.DiffCallback

internal class AnalyticsListAdapter : d7.f_2<List<Any>>(d7.e(
    EventDelegate.createDelegate()
)) {

    fun setItems(data: List<Any>) {
        // Copied before j is replaced, so the diff compares against the previous items; it is
        // empty on the first call.
        val oldItems = j?.toMutableList() ?: emptyList()
        j = data

        DiffUtil.calculateDiff(
            DiffCallback(
                data,
                oldItems
            ),
            false
        ).dispatchUpdatesTo(this)
    }
}
