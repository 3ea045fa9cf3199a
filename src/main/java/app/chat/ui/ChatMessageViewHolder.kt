/*
 * Shows one chat-reply notification as a RecyclerView row. The bind method fills the row from the
 * notification's chat message, its optional parent message, the user's reaction and the like
 * count. The init block connects clicks to the constructor callbacks. Every click handler reads
 * the lateinit item, so bind must run before any click is handled. The like and dislike handlers
 * first report an action worked out from the buttons' current selection, then change that
 * selection on the spot; the shown count is only updated by the next bind.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import moderation.ModerationAction
import reaction.UserReaction
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.setupLinks
import etalon.sports.ru.extension.formatDate as toDateText
import etalon.sports.ru.user.ui.R
import etalon.tribuna.com.enums.ObjectType
import app.notification.UserNotification
import app.notification.UserNotificationReplyChatModel as UserNotificationReplyChat
import chat.model.ChatMessage
import app.user.badge.bindUserBadge

/**
 * Only onOpenUrl is kept as a field, because bind needs it for links; the other callbacks are
 * captured once by the listeners set up in init.
 */
internal class ChatMessageViewHolder(
    view: View,
    onOpenChatMessageListener: (ChatMessage, Boolean) -> Unit,
    onAddReactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onOpenProfileListener: (String) -> Unit,
    onSendOpenNotificationAnalytics: (UserNotification, Boolean) -> Unit,
    private val onOpenUrl: (String) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Assigned on each bind and read by every click handler; a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: UserNotificationReplyChat

    /**
     * Views found eagerly here are looked up in the constructor, while lazy views are looked up on
     * first access; avatarView and commentText are forced at once, because init sets their
     * listeners.
     */
    private val container: ConstraintLayout = view.findViewById(R.id.E)
    private val headerLayout: ConstraintLayout = view.findViewById(R.id.B)
    private val parentNameText: TextView by lazy { view.findViewById(R.id.j0) }
    private val parentText: TextView by lazy { view.findViewById(R.id.k0) }
    private val parentAvatarView: ImageView by lazy { view.findViewById(R.id.s) }
    private val nameText: TextView by lazy { view.findViewById(R.id.s0) }
    private val statusText: TextView by lazy { view.findViewById(R.id.r0) }
    private val dateText: TextView by lazy { view.findViewById(R.id.a0) }
    private val timeText: TextView by lazy { view.findViewById(R.id.g0) }
    private val commentText: TextView by lazy { view.findViewById(R.id.X) }
    private val replyButton: TextView = view.findViewById(R.id.q0)
    private val avatarView: ImageView by lazy { view.findViewById(R.id.n) }
    private val dislikeButton: ImageView = view.findViewById(R.id.v)
    private val likeButton: ImageView = view.findViewById(R.id.w)
    private val reactCount: TextView = view.findViewById(R.id.p0)

    init {
        //Открыть сообщение
        replyButton.setOnClickListener { v ->
            handleAnalyticsClick(onSendOpenNotificationAnalytics, onOpenChatMessageListener, v)
        }
        //Открыть профиль
        avatarView.setOnClickListener { v ->
            handleProfileClick(onOpenProfileListener, v)
        }
        //Открыть сообщение
        headerLayout.setOnClickListener { v ->
            handleCommentClick(onOpenChatMessageListener, v)
        }
        //Открыть сообщение
        commentText.setOnClickListener { v ->
            handleTextClick(onOpenChatMessageListener, v)
        }
        //Отправить аналитику открытия уведомления
        itemView.setOnClickListener { v ->
            handleItemClick(onSendOpenNotificationAnalytics, v)
        }
        //Залайкать сообщение
        likeButton.setOnClickListener { v ->
            handleLikeClick(onAddReactionListener, v)
        }
        //Задизлайкать сообщение
        dislikeButton.setOnClickListener { v ->
            handleDislikeClick(onAddReactionListener, v)
        }
    }

    /**
     * Shows the count and moves the dislike button's start to fit. For example, count 3 shows "3"
     * and anchors the button after the counter (R.id.p0); count 0 hides the counter and anchors
     * the button to R.id.O instead.
     */
    private fun setReactCount(count: Int) {
        reactCount.text = count.toString()
        reactCount.visibility = if (count != 0) View.VISIBLE else View.GONE

        val set = ConstraintSet().apply {
            // Cloning the container's current constraints means applyTo changes only this one
            // connection and keeps the rest of the layout.
            clone(container)
            connect(
                R.id.v, ConstraintSet.START,
                if (count == 0) R.id.O else R.id.p0, ConstraintSet.END
            )
        }
        set.applyTo(container)
    }

    private fun handleAnalyticsClick(
        onSendOpenNotificationAnalytics: (UserNotification, Boolean) -> Unit,
        onOpenChatMessageListener: (ChatMessage, Boolean) -> Unit,
        v: View
    ) {
        // Analytics is sent before the message opens, and both calls get true; the header and the
        // text open the same message with false.
        onSendOpenNotificationAnalytics(item, true)
        onOpenChatMessageListener.invoke(item.chatMessage, true)
    }

    private fun handleProfileClick(
        onOpenProfileListener: (String) -> Unit,
        v: View
    ) {
        onOpenProfileListener.invoke(item.chatMessage.user.id)
    }

    private fun handleCommentClick(
        onOpenChatMessageListener: (ChatMessage, Boolean) -> Unit,
        v: View
    ) {
        onOpenChatMessageListener.invoke(item.chatMessage, false)
    }

    private fun handleTextClick(
        onOpenChatMessageListener: (ChatMessage, Boolean) -> Unit,
        v: View
    ) {
        onOpenChatMessageListener.invoke(item.chatMessage, false)
    }

    private fun handleItemClick(
        onSendOpenNotificationAnalytics: (UserNotification, Boolean) -> Unit,
        v: View
    ) {
        // A tap on the row as a whole only reports analytics with false and does not open
        // anything.
        onSendOpenNotificationAnalytics(item, false)
    }

    private fun handleLikeClick(
        onAddReactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
        v: View
    ) {
        //Обновляем данные
        val action =
            if (likeButton.isSelected) ModerationAction.DELETE
            else {
                // The action comes from the state before the click: like already selected gives
                // DELETE, dislike selected gives REVERSE, and neither selected gives RATE. The
                // amount is always 1.
                if (dislikeButton.isSelected) ModerationAction.REVERSE
                else ModerationAction.RATE
            }

        onAddReactionListener.invoke(
            action, ObjectType.CHAT,
            item.chatMessage.id,
            UserReaction.LIKE, 1
        )

        // The state is flipped only after the callback has read the old state; clearing the other
        // button keeps at most one reaction selected.
        likeButton.isSelected = !likeButton.isSelected
        dislikeButton.isSelected = false
    }

    private fun handleDislikeClick(
        onAddReactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
        v: View
    ) {
        val action =
            if (dislikeButton.isSelected) ModerationAction.DELETE
            else {
                // Mirrors the like case: a selected dislike gives DELETE, a selected like gives
                // REVERSE, and otherwise RATE.
                if (likeButton.isSelected) ModerationAction.REVERSE
                else ModerationAction.RATE
            }

        onAddReactionListener.invoke(
            action, ObjectType.CHAT,
            item.chatMessage.id, UserReaction.DISLIKE, 1
        )

        dislikeButton.isSelected = !dislikeButton.isSelected
        likeButton.isSelected = false
    }

    fun bind(item: UserNotificationReplyChat) {
        this.item = item

        val chatMessage = item.chatMessage

        avatarView.loadAvatar(chatMessage.user.avatar, chatMessage.user.avatarImage)

        // Selection is reset from the model on every bind, because recycled holders keep their old
        // state; userReaction matches at most one button.
        likeButton.isSelected = chatMessage.userReaction == UserReaction.LIKE
        dislikeButton.isSelected = chatMessage.userReaction == UserReaction.DISLIKE
        // A null chatTitle falls back to the string resource c.
        nameText.text = chatMessage.chatTitle ?: itemView.context.getString(R.string.c)
        // When topComment is null, the parent views are cleared so nothing from an earlier bind
        // stays.
        if (chatMessage.parentMessage == null) {
            parentAvatarView.setImageDrawable(null)
            parentNameText.text = ""
            parentText.text = ""
        }
        chatMessage.parentMessage?.let { topComment ->
            parentAvatarView.loadAvatar(topComment.user.avatar, topComment.user.avatarImage)
            parentNameText.text = topComment.user.name

            parentText.text = topComment.text
        }

        timeText.text = chatMessage.user.name
        dateText.text = chatMessage.time.toDateText()
        commentText.text = chatMessage.text
        // The counter uses likesCount from the model, not the local selection, so it does not
        // change after a tap until the row is bound again.
        setReactCount(chatMessage.likesCount)

        statusText.bindUserBadge(chatMessage.user)

        //Ссылки
        commentText.setupLinks { url ->
            onOpenUrl.invoke(url)
        }
    }
}
