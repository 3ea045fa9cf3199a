/*
 * View holder for a top-level comment row, built on BaseCommentViewHolder. It passes that base
 * class every shared callback, and keeps the reply and profile callbacks for itself. Click
 * listeners are set once when the holder is created. bind lets the base class fill the row, then
 * adds the author's badge to the status text.
 */
package comment.list

import android.view.View
import app.complaint.ComplaintType
import app.user.badge.bindUserBadge
import by.kirich1409.viewbindingdelegate.viewBinding
import comment.BaseCommentViewHolder
import comment.model.Comment
import etalon.sports.ru.comment.databinding.ItemCommentListParentChildBinding
import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

class CommentViewHolder(
    view: View,
    onFocusReplyThreadCommentListener: (String) -> Unit,
    reportListener: (ComplaintType, String, String) -> Unit,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onOpenProfileListener: (String) -> Unit,
    isModeratorComment: () -> Boolean,
    onBanUser: (String) -> Unit,
    onEditComment: (Comment) -> Unit,
    onDeleteComment: (Comment) -> Unit,
    onCopyComment: (Comment) -> Unit,
    onOpenPopupMenuListener: (String) -> Unit,
    onClosePopupMenuListener: (String) -> Unit,
    isUserContent: (String) -> Boolean,
    isModeratorNews: () -> Boolean,
    onOpenUrl: (String) -> Unit,
) : BaseCommentViewHolder(
    view = view,
    reportListener = reportListener,
    reactionListener = reactionListener,
    onEditComment = onEditComment,
    onDeleteComment = onDeleteComment,
    onCopyComment = onCopyComment,
    onOpenPopupMenuListener = onOpenPopupMenuListener,
    onClosePopupMenuListener = onClosePopupMenuListener,
    isUserContent = isUserContent,
    isModeratorNews = isModeratorNews,
    isModeratorComment = isModeratorComment,
    onBanUser = onBanUser,
    onOpenUrl = onOpenUrl
) {

    /**
     * The binding is created lazily from the holder's item view, which the delegate inflated from
     * item_comment_list_parent_child.
     */
    private val viewBinding by viewBinding(ItemCommentListParentChildBinding::bind)

    /**
     * Listeners are set once per holder, not once per bind, so rebinding never stacks them. Each
     * lambda reads comment when the click happens, so it uses whichever comment is bound at that
     * moment.
     */
    init {
        viewBinding.btnReply.setOnClickListener { onFocusReplyThreadCommentListener(comment.id) }
        viewBinding.imgAvatar.setOnClickListener { onOpenProfileListener(comment.user.id) }
    }

    override fun bind(item: CommentModel) {
        super.bind(item)
        // This runs after super.bind, so the badge is applied on top of what the base class draws
        // into the row.
        viewBinding.txtStatus.bindUserBadge(item.user)
    }
}
