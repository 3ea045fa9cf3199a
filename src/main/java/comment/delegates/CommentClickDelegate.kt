package comment.delegates

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comment2.ListItemStyle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.R
import etalon.sports.ru.extension.inflate

/**
 * Delegate for a [ListItemStyle] row under an article: a tap opens the comments, and the listener
 * is told which of the rows (icon, snippet, see all) was tapped.
 */
class CommentClickDelegate(
    private val clickListener: (ListItemStyle) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_match_summary_action)) {}

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is ListItemStyle

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val style = items[position] as ListItemStyle
        holder.itemView.findViewById<TextView>(R.id.actionText).setText(R.string.comment_see_all)
        holder.itemView.setOnClickListener { clickListener(style) }
    }
}
