/*
 * Shows a reply row's avatar. Tapping the row passes the bound comment, with true, to the listener
 * that opens a child list.
 */
package comment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import comment.model.Comment
import comment.model.CommentListChildReplyModel
import etalon.sports.ru.base.R
import etalon.sports.ru.comment.databinding.ItemCommentListChildReplyBinding
import etalon.sports.ru.extension.loadAvatar

class ChildReplyViewHolder(
    view: View,
    private val openChildListListener: (Comment, Boolean) -> Unit,

    ) : RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemCommentListChildReplyBinding::bind)
    /**
     * Set by bind, so a tap before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var item: Comment

    init {
        itemView.setOnClickListener(::onViewClicked)
    }

    private fun onViewClicked(view: View) {
        openChildListListener(item, true)
    }

    fun bind(model: CommentListChildReplyModel) {
        item = model.comment
        // With no authorized user, a null URL and the base placeholder drawable are passed.
        viewBinding.imgAvatar.loadAvatar(
            model.userAuthorized?.avatarUrl(),
            model.userAuthorized?.placeholderRes() ?: R.drawable.avatar_placeholder
        )
    }

}
