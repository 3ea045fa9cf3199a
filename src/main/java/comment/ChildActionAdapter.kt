/*
 * Delegate for CommentPosition rows in a mixed comment list. It inflates the child-action layout
 * into a ChildActionViewHolder, passes openChildListListener into it, and binds the
 * CommentPosition at that position.
 */
package comment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import comment.model.Comment
import comment.model.CommentPosition
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.R
import etalon.sports.ru.extension.inflate

class ChildActionAdapter(
    private val openChildListListener: (Comment, Boolean) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ChildActionViewHolder(
        view = parent.inflate(R.layout.item_comment_list_child_action),
        openChildListListener = openChildListListener
    )

    /**
     * Matching is by runtime type alone, so every CommentPosition item gets this row.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CommentPosition
    }

    /**
     * Payloads are ignored, so every update rebinds the whole row.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The casts hold because this delegate created the holder and isForViewType matched a
        // CommentPosition.
        val viewHolder = holder as ChildActionViewHolder
        viewHolder.bind(items[position] as CommentPosition)
    }

}
