/*
 * Renders one chat message in a list row and turns taps into callbacks. Like and dislike taps pick
 * a moderation action from the buttons' current selection and report it. Taps on the row, text,
 * reply and title open the message, a reply or its parent chat. bind stores the message in model
 * and refreshes text, avatar, badge and selection state. The click handlers set in init read that
 * stored model, so bind must run before any tap because model is lateinit.
 */
package app.chat.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import chat.model.ChatMessage
import app.base.ContentItem
import reaction.UserReaction
import app.user.badge.bindUserBadge
import etalon.sports.ru.comment.R as CommentR
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.setupLinks as handleUrlClicks
import etalon.sports.ru.extension.setBoldSpan as highlight
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.user.ui.R
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction

class CommentReactionViewHolder(
    view: View,
    private val openContentListener: (ContentItem, Boolean) -> Unit,
    private val openContentParentListener: (String, ObjectType) -> Unit,
    private val onAddReactionListener:
        (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    private val onOpenUrl: (String) -> Unit,
) : RecyclerView.ViewHolder(view) {
    private val commentLayout: ConstraintLayout = view.findViewById(R.id.C)
    private val textContent: TextView = view.findViewById(R.id.s0)
    private val likeButton: ImageView = view.findViewById(CommentR.id.v)
    private val dislikeButton: ImageView = view.findViewById(CommentR.id.u)
    private val reactionCountView: TextView = view.findViewById(CommentR.id.T)
    /**
     * Resolved on first use. commentTextView is read in init, so its lookup happens at
     * construction, while the others wait for the first bind.
     */
    private val avatarView by lazy { itemView.findViewById<ImageView>(CommentR.id.q) }
    private val userNameView by lazy { itemView.findViewById<TextView>(CommentR.id.S) }
    private val dateView by lazy { itemView.findViewById<TextView>(CommentR.id.P) }
    private val commentTextView by lazy { itemView.findViewById<TextView>(CommentR.id.O) }
    private val statusView by lazy { itemView.findViewById<TextView>(CommentR.id.V) }
    private val replyView by lazy { itemView.findViewById<TextView>(CommentR.id.U) }
    private val commentStatusView by lazy { itemView.findViewById<TextView>(R.id.Y) }
    /**
     * Set by bind and read by every click handler, so a tap before the first bind would throw
     * because the property is uninitialized.
     */
    private lateinit var model: ChatMessage

    init {
        likeButton.setOnClickListener(this::onLikeClicked)
        dislikeButton.setOnClickListener(this::onDislikeClicked)
        commentTextView.setOnClickListener(this::onCommentClicked)
    }

    private fun onLikeClicked(view: View) {
        // Tapping the active reaction removes it; tapping the other one switches it
        val action =
            when {
                likeButton.isSelected -> ModerationAction.DELETE
                dislikeButton.isSelected -> ModerationAction.REVERSE
                else -> ModerationAction.RATE
            }

        // The amount passed is always 1, and reactionCountView is not touched here, so the shown
        // count only changes on the next bind.
        onAddReactionListener(
            action,
            ObjectType.CHAT,
            model.id,
            UserReaction.LIKE,
            1,
        )
        // Selection is flipped locally after reporting so the next tap sees the new state. With
        // like selected a tap sends DELETE and clears it. With dislike selected it sends REVERSE,
        // selects like and clears dislike.
        likeButton.isSelected = !likeButton.isSelected
        dislikeButton.isSelected = false
    }

    /**
     * Mirrors onLikeClicked with the roles swapped and UserReaction.DISLIKE; the checks must read
     * the buttons before they are toggled below.
     */
    private fun onDislikeClicked(view: View) {
        val action =
            when {
                dislikeButton.isSelected -> ModerationAction.DELETE
                likeButton.isSelected -> ModerationAction.REVERSE
                else -> ModerationAction.RATE
            }
        onAddReactionListener(
            action,
            ObjectType.CHAT,
            model.id,
            UserReaction.DISLIKE,
            1,
        )

        dislikeButton.isSelected = !dislikeButton.isSelected
        likeButton.isSelected = false
    }

    private fun onCommentClicked(view: View) {
        openContentListener(model, false)
    }

    private fun onOpenContentClicked(model: ChatMessage) {
        openContentListener(model, false)
    }

    private fun onReplyClicked(model: ChatMessage) {
        openContentListener(model, true)
    }

    private fun onParentClicked(model: ChatMessage) {
        openContentParentListener(model.chatId, ObjectType.CHAT)
    }

    /**
     * Any non-zero value, negative included, is shown; zero hides the view.
     */
    private fun setReactionCount(view: TextView, reactionCount: Int) {
        view.text = reactionCount.toString()
        view.isVisible = reactionCount != 0
    }

    fun bind(model: ChatMessage) {
        this.model = model

        with(model) {
            textContent.text = model.chatTitle

            avatarView.loadAvatar(
                user.avatar,
                user.avatarPlaceholder,
            )

            // Selection comes only from the model here, overwriting any local toggle left from an
            // earlier row this holder showed.
            likeButton.isSelected = this.userReaction == UserReaction.LIKE
            dislikeButton.isSelected = this.userReaction == UserReaction.DISLIKE

            val fullName = user.name
            // The name is searched within itself, so startIndex is 0 and endIndex is its length:
            // for "Ann" the span covers 0..3 and the whole name is bold.
            val startIndex = fullName.indexOf(user.name)
            val endIndex = startIndex + user.name.length

            with(userNameView) {
                typeface = Typeface.DEFAULT

                text =
                    SpannableStringBuilder().apply {
                        append(fullName)
                        highlight(startIndex, endIndex)
                    }
            }

            dateView.text = model.time.formatDate()

            commentTextView.text = model.text

            setReactionCount(reactionCountView, model.likesCount)

            statusView.bindUserBadge(user)

            commentStatusView.isVisible = isEdited

            // Listeners are replaced on every bind so each lambda captures the message now shown.
            // Row and text taps open with false, reply with true, and the title opens the parent
            // chat by chatId.
            commentLayout.setOnClickListener { onOpenContentClicked(model) }

            replyView.setOnClickListener {
                onReplyClicked(model)
            }
            textContent.setOnClickListener {
                onParentClicked(model)
            }

            // Links inside the message text are routed to onOpenUrl.
            commentTextView.handleUrlClicks {
                onOpenUrl(it)
            }
        }
    }
}
