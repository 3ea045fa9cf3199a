/*
 * Adapter delegate that draws the system notification row and reports what happens to it through
 * three callbacks given at construction. The click listeners are attached when the holder is made,
 * so binding sets nothing on the view and only reports the show.
 */
package system.notification

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import banner.SystemNotificationItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

/**
 * The [SystemNotificationItem] row: onShow is told each time the row is bound, onOpen when its
 * button is tapped, onClose when it is dismissed.
 */
class SystemNotificationAdapter(
    private val onOpen: () -> Unit,
    private val onShow: () -> Unit,
    private val onClose: () -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_system_notification)
        view.findViewById<View>(R.id.systemNotificationOpen).setOnClickListener { onOpen() }
        view.findViewById<View>(R.id.systemNotificationClose).setOnClickListener { onClose() }
        // The holder carries no state of its own; the callbacks captured above do not depend on
        // which item is bound.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is SystemNotificationItem

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Runs on every bind, so a row that is bound again, such as after scrolling back to it,
        // reports onShow again.
        onShow()
    }
}
