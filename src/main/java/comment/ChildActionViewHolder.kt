/*
 * Row that shows a text formatted with a CommentPosition's position and, when tapped, opens the
 * child list of that position's comment.
 */
package comment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import etalon.sports.ru.comment.databinding.ItemCommentListChildActionBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import comment.model.Comment
import comment.model.CommentPosition
import etalon.sports.ru.comment.R

class ChildActionViewHolder(
    view: View,
    private val openChildListListener: (Comment, Boolean) -> Unit
) : RecyclerView.ViewHolder(view) {

    private lateinit var item: Comment
    private val viewBinding: ItemCommentListChildActionBinding by viewBinding(ItemCommentListChildActionBinding::bind)

    /**
     * The listener is set once and reads item at click time, so a recycled holder opens the newly
     * bound comment. bind must run before any click because item is lateinit.
     */
    init {
        viewBinding.root.setOnClickListener {
            openChildListListener(item, false)
        }
    }

    fun bind(model: CommentPosition) {
        item = model.comment
        viewBinding.titleText.text = viewBinding.root.context.getString(R.string.comment_child_action_text, model.position)
    }

}
