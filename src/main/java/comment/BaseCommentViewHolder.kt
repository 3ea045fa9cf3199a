package comment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.complaint.ComplaintType
import comment.model.Comment
import etalon.sports.ru.comment.R
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.isEditable
import etalon.sports.ru.extension.setClickableText
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

/**
 * What the rows of a top-level comment share: author name, date, text with links, the like and
 * dislike buttons with the score, and the actions menu. The listeners read comment, so they act on
 * the comment bound last.
 */
abstract class BaseCommentViewHolder(
    view: View,
    private val reportListener: (ComplaintType, String, String) -> Unit,
    private val reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    private val onEditComment: (Comment) -> Unit,
    private val onDeleteComment: (Comment) -> Unit,
    private val onCopyComment: (Comment) -> Unit,
    private val onOpenPopupMenuListener: (String) -> Unit,
    private val onClosePopupMenuListener: (String) -> Unit,
    private val isUserContent: (String) -> Boolean,
    private val isModeratorNews: () -> Boolean,
    private val isModeratorComment: () -> Boolean,
    private val onBanUser: (String) -> Unit,
    private val onOpenUrl: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    protected lateinit var comment: CommentModel

    private val nameText: TextView = view.findViewById(R.id.valueThreeText)
    private val dateText: TextView = view.findViewById(R.id.valueTwoText)
    private val commentText: TextView = view.findViewById(R.id.txtComment)
    private val scoreText: TextView = view.findViewById(R.id.labelOneText)
    private val likeView: View = view.findViewById(R.id.iconFour)
    private val dislikeView: View = view.findViewById(R.id.iconThree)
    private val moreView: View = view.findViewById(R.id.imgMore)

    init {
        likeView.setOnClickListener { react(UserReaction.LIKE, likeView, dislikeView) }
        dislikeView.setOnClickListener { react(UserReaction.DISLIKE, dislikeView, likeView) }
        moreView.setOnClickListener { showActions() }
    }

    open fun bind(item: CommentModel) {
        comment = item
        nameText.text = item.user.name
        dateText.text = item.createdAt.formatDate()
        commentText.text = item.text
        commentText.setClickableText(onUrlSelected = { url -> onOpenUrl(url) })
        likeView.isSelected = item.userReaction == UserReaction.LIKE
        dislikeView.isSelected = item.userReaction == UserReaction.DISLIKE
        scoreText.text = item.score.toString()
        scoreText.isVisible = item.score != 0
    }

    /**
     * A tap on the selected button takes the reaction back (DELETE), a tap while the other one is
     * selected turns it round (REVERSE), and otherwise the reaction is new (RATE).
     */
    private fun react(reaction: UserReaction, tapped: View, other: View) {
        val action = when {
            tapped.isSelected -> ModerationAction.DELETE
            other.isSelected -> ModerationAction.REVERSE
            else -> ModerationAction.RATE
        }
        reactionListener(action, ObjectType.COMMENT, comment.id, reaction, 1)
        tapped.isSelected = !tapped.isSelected
        other.isSelected = false
    }

    /**
     * Ban, like and dislike are for comment moderators, report for others' comments, edit for the
     * author within the edit window, delete for the author or a news moderator. Closing the menu
     * without choosing is reported through onClosePopupMenuListener.
     */
    private fun showActions() {
        val item = comment
        val isUserComment = isUserContent(item.user.id)
        var chosen = false
        val popupMenu = PopupMenu(moreView.context, moreView)
        popupMenu.inflate(R.menu.menu_comment_actions)
        with(popupMenu.menu) {
            findItem(R.id.action_ban).isVisible = isModeratorComment()
            findItem(R.id.action_report).isVisible = !isUserComment
            findItem(R.id.action_edit).isVisible = isUserComment && item.createdAt.isEditable()
            findItem(R.id.action_delete).isVisible = isUserComment || isModeratorNews()
            findItem(R.id.action_like).isVisible = isModeratorComment()
            findItem(R.id.action_dislike).isVisible = isModeratorComment()
        }
        popupMenu.setOnMenuItemClickListener { menuItem ->
            chosen = true
            when (menuItem.itemId) {
                R.id.action_edit -> onEditComment(item)
                R.id.action_copy -> onCopyComment(item)
                R.id.action_delete -> onDeleteComment(item)
                R.id.action_report -> reportListener(complaintType(item.objectType), item.newsId, item.id)
                R.id.action_ban -> onBanUser(item.user.id)
                R.id.action_like -> reactionListener(ModerationAction.RATE, ObjectType.COMMENT, item.id, UserReaction.LIKE, 1)
                R.id.action_dislike -> reactionListener(ModerationAction.RATE, ObjectType.COMMENT, item.id, UserReaction.DISLIKE, 1)
            }
            true
        }
        popupMenu.setOnDismissListener {
            if (!chosen) onClosePopupMenuListener(item.id)
        }
        onOpenPopupMenuListener(item.id)
        popupMenu.show()
    }

    /**
     * The complaint type named like the object type; NEWS when there is none.
     */
    private fun complaintType(objectType: ObjectType): ComplaintType =
        ComplaintType.values().firstOrNull { it.name == objectType.toString() } ?: ComplaintType.NEWS
}
