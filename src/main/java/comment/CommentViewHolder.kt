/*
 * Binds a parent comment row. The base holder's bind runs first; this class then sets the
 * divider's visibility and start margin from the item's isLast and level, and sets the status
 * badge from its user. Click listeners are attached once in init and read comment only when
 * tapped, so a recycled holder needs no new listeners.
 */
package comment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.complaint.ComplaintType
import etalon.sports.ru.comment.databinding.ItemCommentListParentBinding
import app.user.badge.bindUserBadge
import by.kirich1409.viewbindingdelegate.viewBinding
import comment.model.Comment
import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

/**
 * Row for a parent comment. Only the child-list button, the author click, the divider and the
 * badge are handled here; the rest comes from BaseCommentViewHolder.
 */
class CommentViewHolder(
    view: View,
    openChildListListener: (Comment, Boolean) -> Unit,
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
    onOpenUrl: (String) -> Unit
) : BaseCommentViewHolder(
    view,
    reportListener,
    reactionListener,
    onEditComment,
    onDeleteComment,
    onCopyComment,
    onOpenPopupMenuListener,
    onClosePopupMenuListener,
    isUserContent,
    isModeratorNews,
    isModeratorComment,
    onBanUser,
    onOpenUrl
) {

    private val viewBinding: ItemCommentListParentBinding by viewBinding(ItemCommentListParentBinding::bind)

    init {
        with(viewBinding) {
            // Passes true as the flag, while ChildActionViewHolder passes false to the same kind
            // of listener.
            childListButton.setOnClickListener {
                openChildListListener(comment, true)
            }
            authorView.setOnClickListener {
                onOpenProfileListener.invoke(comment.user.id)
            }
        }
    }

    override fun bind(item: CommentModel) {
        super.bind(item)
        with(viewBinding) {
            divider.apply {
                // Only the last item shows the divider. Other items stay INVISIBLE, which keeps
                // the divider's space in the layout rather than collapsing it as GONE would.
                visibility = if (item.isLast.not()) View.INVISIBLE else View.VISIBLE
                // Indent the divider of the last first-level comment
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // 76 is in dp and is converted to pixels with the screen density, then
                    // truncated by toInt; at density 2.75 it gives 209 px. Every other item gets
                    // 0, which clears a margin left behind when a holder is reused from a last
                    // level-1 row.
                    marginStart = (if (item.isLast && item.level == 1) {
                        76 * root.context.resources.displayMetrics.density
                    } else {
                        0f
                    }).toInt()
                }
            }
            // The badge is set from item.user on each bind, so it follows the comment currently
            // shown.
            txtStatus.bindUserBadge(item.user)
        }
    }

}
