/*
 * Binds TextHeaderItem rows of a List<Any> adapter: positions holding that type are claimed, and
 * each bind casts the inflated root to TextView and sets its text, ignoring payloads.
 */
package commentitems

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.R
import etalon.sports.ru.extension.inflate

/**
 * Shows a TextHeaderItem: its text alone.
 */
class TextHeaderDelegate : AdapterDelegate<List<Any>>() {

    /**
     * The layout's root must be a TextView, since onBindViewHolder casts itemView to it; another
     * root type fails with ClassCastException at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_comments_text_header)) {}

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is TextHeaderItem

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder.itemView as TextView).text = (items[position] as TextHeaderItem).text
    }
}
