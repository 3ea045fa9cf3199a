/*
 * Renders one child comment row (avatar, author, date, text, badge, reaction state and count) and
 * sends taps to the callbacks given to the constructor. All listeners are attached once in init
 * and read whichever item was last bound, so bind must run before any click. The actions popup and
 * its helper are built lazily on the first tap of the more icon. Item visibility is recomputed on
 * every opening. The popupMenuShown flag links choosing a menu item to whether the following
 * dismissal is reported as a close.
 */
package comment

import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.user.badge.bindUserBadge
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import app.complaint.ComplaintType
import etalon.sports.ru.comment.R
import etalon.sports.ru.comment.databinding.ItemCommentListChildBinding
import etalon.sports.ru.comment.model.ChildCommentModel
import comment.model.Comment
import etalon.sports.ru.extension.createCustomMenuHelper as createPopupHelper
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.isEditable
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.setClickableText
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

class CommentChildViewHolder(
    view: View,
    openChildListWithReplyListener: (item: ChildCommentModel) -> Unit,
    onReportListener: (type: ComplaintType, typeId: String, commentId: String) -> Unit,
    reactionListener: (
        type: ModerationAction,
        objectType: ObjectType,
        commentId: String,
        userReaction: UserReaction,
        scoreCount: Int
    ) -> Unit,
    onOpenProfileListener: (userLogin: String) -> Unit,
    isModeratorComment: () -> Boolean,
    onBanUser: (userLogin: String) -> Unit,
    onEditComment: (Comment) -> Unit,
    onDeleteComment: (Comment) -> Unit,
    onCopyComment: (Comment) -> Unit,
    onOpenPopupMenuListener: (commentId: String) -> Unit,
    onClosePopupMenuListener: (commentId: String) -> Unit,
    isUserContent: (userLogin: String) -> Boolean,
    isModeratorNews: () -> Boolean,
    private val onOpenUrl: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Assigned by bind. Every click handler reads it, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: ChildCommentModel
    private val viewBindingDelegate: ViewBindingProperty<RecyclerView.ViewHolder, ItemCommentListChildBinding> =
        viewBinding(ItemCommentListChildBinding::bind)
    private val viewBinding by viewBindingDelegate

    // Cleared when a menu item is chosen, so that the following dismissal is not reported as a close
    private var popupMenuShown = true
    /**
     * Anchored to imgMore. Each branch returns true, marking the click as handled, including
     * unknown ids.
     */
    private val popupMenuLazy = lazy {
        PopupMenu(viewBinding.root.context, viewBinding.imgMore).also { popupMenu ->
            popupMenu.inflate(R.menu.menu_comment_actions)
            popupMenu.setOnMenuItemClickListener { menuItem ->
                popupMenuShown = false
                when (menuItem.itemId) {
                    R.id.action_edit -> {
                        onEditComment.invoke(item)
                        true
                    }

                    R.id.action_copy -> {
                        onCopyComment.invoke(item)
                        true
                    }

                    R.id.action_delete -> {
                        onDeleteComment.invoke(item)
                        true
                    }

                    R.id.action_report -> {
                        // Maps the object type to the ComplaintType constant with the same name.
                        // If valueOf finds none and throws, the complaint falls back to NEWS.
                        val type = try {
                            ComplaintType.valueOf(item.objectType.toString())
                        } catch (e: Throwable) {
                            ComplaintType.NEWS
                        }
                        onReportListener.invoke(type, item.newsId, item.id)
                        true
                    }

                    R.id.action_ban -> {
                        onBanUser.invoke(item.user.id)
                        true
                    }

                    // Menu like and dislike always send RATE with score 1, whatever the current
                    // selection, unlike the icon buttons below.
                    R.id.action_like -> {
                        reactionListener.invoke(
                            ModerationAction.RATE,
                            ObjectType.COMMENT,
                            item.id,
                            UserReaction.LIKE,
                            1
                        )
                        true
                    }

                    R.id.action_dislike -> {
                        reactionListener.invoke(
                            ModerationAction.RATE,
                            ObjectType.COMMENT,
                            item.id,
                            UserReaction.DISLIKE,
                            1
                        )
                        true
                    }

                    else -> {
                        true
                    }
                }
            }
        }
    }

    private val popupMenu by popupMenuLazy

    /**
     * On dismissal, a close is reported only while popupMenuShown is still true, that is, when the
     * menu was dismissed without choosing an item.
     */
    private val popupHelperLazy = lazy {
        viewBinding.imgMore.createPopupHelper(
            popupMenu.menu as MenuBuilder,
            onDismiss = {
                if (popupMenuShown) {
                    onClosePopupMenuListener.invoke(item.id)
                }
            }
        )
    }

    private val popupHelper by popupHelperLazy

    init {
        with(viewBinding) {
            labelTwoText.setOnClickListener {
                openChildListWithReplyListener.invoke(item)
            }
            // The action is chosen from the current selection. Tapping like when already liked
            // sends DELETE, when disliked sends REVERSE, otherwise RATE. Example: on a disliked
            // row, a tap sends REVERSE with LIKE, selects iconFour and clears iconThree.
            iconFour.setOnClickListener {
                val moderationAction = when {
                    iconFour.isSelected -> ModerationAction.DELETE
                    iconThree.isSelected -> ModerationAction.REVERSE
                    else -> ModerationAction.RATE
                }
                reactionListener.invoke(
                    moderationAction,
                    ObjectType.COMMENT,
                    item.id,
                    UserReaction.LIKE,
                    1
                )
                // Selection is flipped locally without waiting for a result. The next bind resets
                // it from item.userReaction.
                iconFour.apply { isSelected = !isSelected }
                iconThree.apply { isSelected = false }
            }

            // Mirror of the like toggle for DISLIKE. Tapping it when already disliked sends
            // DELETE, when liked sends REVERSE.
            iconThree.setOnClickListener {
                val moderationAction = when {
                    iconThree.isSelected -> ModerationAction.DELETE
                    iconFour.isSelected -> ModerationAction.REVERSE
                    else -> ModerationAction.RATE
                }
                reactionListener.invoke(
                    moderationAction,
                    ObjectType.COMMENT,
                    item.id,
                    UserReaction.DISLIKE,
                    1
                )
                iconThree.apply { isSelected = !isSelected }
                iconFour.apply { isSelected = false }
            }

            imgAvatar.setOnClickListener {
                onOpenProfileListener.invoke(item.user.id)
            }

            // Visibility is recomputed on every opening because the holder is reused for other
            // comments. Example: for the user's own comment whose createdAt is no longer editable,
            // report and edit are hidden and delete is shown.
            imgMore.setOnClickListener {
                val isUserComment = isUserContent.invoke(item.user.id)
                with(popupMenu.menu) {
                    findItem(R.id.action_ban).isVisible = isModeratorComment.invoke()
                    findItem(R.id.action_report).isVisible = !isUserComment
                    findItem(R.id.action_edit).isVisible = isUserComment && item.createdAt.isEditable()
                    findItem(R.id.action_delete).isVisible = isUserComment || isModeratorNews.invoke()
                    findItem(R.id.action_dislike).isVisible = isModeratorComment.invoke()
                    findItem(R.id.action_like).isVisible = isModeratorComment.invoke()
                }
                onOpenPopupMenuListener.invoke(item.id)
                // Re-armed before showing, so this opening's dismissal is reported unless an item
                // gets chosen.
                popupMenuShown = true
                popupHelper.show()
            }

        }
    }

    fun bind(model: ChildCommentModel) {
        item = model
        with(viewBinding) {
            imgAvatar.loadAvatar(model.user.avatar, model.user.avatarImage)
            val commentText = SpannableStringBuilder()
            commentText.append(model.text)
            valueThreeText.text = model.user.name
            valueTwoText.text = model.createdAt.formatDate()
            txtComment.text = commentText
            txtStatus.bindUserBadge(model.user)
            // At most one icon ends up selected. Any other reaction value leaves both cleared.
            iconFour.isSelected = item.userReaction == UserReaction.LIKE
            iconThree.isSelected = item.userReaction == UserReaction.DISLIKE
            setReactCount(model.score)

            // Applied after the text is set, so links in that text open through onOpenUrl.
            txtComment.setClickableText(
                onUrlSelected = { url ->
                    onOpenUrl.invoke(url)
                }
            )
        }
    }

    /**
     * Example: count 0 hides the label and hooks react_dependent_view's start to
     * react_empty_anchor. Count 5 shows "5" and hooks it to react_count_anchor.
     */
    private fun setReactCount(count: Int) {
        with(viewBinding) {
            labelOneText.text = count.toString()
            labelOneText.isVisible = count != 0
            // Cloning the container's current constraints means applyTo changes only this one
            // connection.
            val constraintSet = ConstraintSet()
            constraintSet.clone(statsContainer)
            // With no reactions the count is hidden, so the view is attached to the other anchor
            val anchor = if (count == 0) R.id.react_empty_anchor else R.id.react_count_anchor
            constraintSet.connect(R.id.react_dependent_view, ConstraintSet.START, anchor, ConstraintSet.END)
            constraintSet.applyTo(statsContainer)
        }
    }
}
