package common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A delegate named by the list that adds it (TagFeedAdapter gives "tagfeed"). Its only caller gives
 * it no row type, so it claims no row: rows that no other delegate takes go on to the list's
 * fallback delegate. A view is asked of it only by mistake, and the error names the list.
 */
class TaggedAdapterDelegate(private val tag: () -> String) : AdapterDelegate<MutableList<Any>>() {

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        throw IllegalStateException("No row type of the list ${tag()}")

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
    }
}
