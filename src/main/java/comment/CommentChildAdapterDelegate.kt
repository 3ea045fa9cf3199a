/*
 * Supplies child-reply rows to a delegate-based RecyclerView adapter over a mixed List<Any>. It
 * claims items that are CommentListChildReplyModel, inflates their holder and passes it the
 * open-child-list callback.
 */
package comment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.R
import comment.model.Comment
import comment.model.CommentListChildReplyModel
import etalon.sports.ru.extension.inflate as inflateLayout

class CommentChildAdapterDelegate(
    private val openChildListListener: (model: Comment, openEditor: Boolean) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup) = ChildReplyViewHolder(
        parent.inflateLayout(R.layout.item_comment_list_child_reply),
        openChildListListener
    )

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is CommentListChildReplyModel

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ChildReplyViewHolder).bind(items[position] as CommentListChildReplyModel)
    }
}
