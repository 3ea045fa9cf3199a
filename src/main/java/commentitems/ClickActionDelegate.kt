/*
 * Binds ClickActionItem rows of a List<Any> adapter: isForViewType claims positions holding that
 * type, onCreateViewHolder inflates a layout whose root is used as a TextView, and
 * onBindViewHolder writes the item's text and sets a click listener that passes the item's style
 * on.
 */
package commentitems

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comment2.ListItemStyle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.R
import etalon.sports.ru.extension.inflate

/**
 * Shows a ClickActionItem: its text, and a tap hands the item's style to clickActionListener.
 */
class ClickActionDelegate(
    private val clickActionListener: (ListItemStyle) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_comments_click_action)) {}

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is ClickActionItem

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as ClickActionItem
        (holder.itemView as TextView).text = item.text
        // The listener is replaced on every bind, so a recycled view reports the style of the item
        // it shows now, not of an item it showed before.
        holder.itemView.setOnClickListener { clickActionListener(item.style) }
    }
}
