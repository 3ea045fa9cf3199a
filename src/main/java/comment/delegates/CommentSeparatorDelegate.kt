package comment.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.R
import etalon.sports.ru.extension.inflate

/**
 * The row that separates an article's body from its comments; a list puts it before the first
 * comment.
 */
object CommentSeparator

/**
 * Delegate for the [CommentSeparator] row: a plain divider line, so binding does nothing.
 */
class CommentSeparatorDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_chat_divider)) {}

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] === CommentSeparator

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = Unit
}
