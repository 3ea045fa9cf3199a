/*
 * Binds a comment-notification row in a RecyclerView and routes its taps to the callbacks passed
 * into the constructor. The constructor wires every click listener once. bind then stores the
 * current notification in item, and every handler reads it, so bind must run before any tap. Like
 * and dislike taps choose a moderation action from the buttons' selected flags and then flip those
 * flags locally. The overflow button shows a popup whose items are shown or hidden on each tap
 * using isUserContent, and choosing report turns the comment's object type into a complaint type.
 */
package app.chat.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.complaint.ComplaintType
import app.notification.UserNotification
import app.notification.UserNotificationCommentBlogModel as UserNotificationCommentBlog
import app.user.badge.bindUserBadge
import etalon.sports.ru.comment.R
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.createCustomMenuHelper
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.setBoldSpan
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction
import etalon.sports.ru.blogs.R as BlogsR
import etalon.sports.ru.user.ui.R as UserUiR

class CommentViewHolder(
    view: View,
    onOpenCommentMessageListener: (CommentModel, Boolean) -> Unit,
    onReportListener: (ComplaintType, String, String) -> Unit,
    onAddReactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onOpenProfileListener: (String) -> Unit,
    onSendOpenNotificationAnalytics: (UserNotification, Boolean) -> Unit,
    isUserContent: (String) -> Boolean
) : RecyclerView.ViewHolder(view) {

    private val layout = view.findViewById<ConstraintLayout>(R.id.z)
    private val likeButton = view.findViewById<ImageView>(R.id.v)
    private val dislikeButton = view.findViewById<ImageView>(R.id.u)
    private val reactCountText = view.findViewById<TextView>(R.id.T)
    /**
     * Set only by bind. Because it is lateinit, a click that arrives before the first bind throws
     * when a handler reads it.
     */
    private lateinit var item: UserNotificationCommentBlog
    private val imgAvatar by lazy { view.findViewById<ImageView>(R.id.q) }
    private val replyButton = view.findViewById<TextView>(R.id.U)
    private val nameText by lazy { view.findViewById<TextView>(R.id.S) }
    private val dateText by lazy { view.findViewById<TextView>(R.id.P) }
    private val contentText by lazy { view.findViewById<TextView>(R.id.O) }
    private val imgMore by lazy { view.findViewById<ImageView>(BlogsR.id.r) }
    private val txtStatus by lazy { view.findViewById<TextView>(R.id.V) }

    /**
     * Created on first use. The click listener reads item at click time, so it reports the comment
     * bound at that moment, not the one bound when the menu was built. Returning true marks every
     * menu click as handled.
     */
    private val reportMenu by lazy {
        val menu = PopupMenu(itemView.context, imgMore)
        menu.inflate(R.menu.a)
        menu.setOnMenuItemClickListener {
            if (it.itemId == BlogsR.id.d) {
                // The complaint type named like the comment's object type; NEWS when there is none.
                val type = ComplaintType.values().firstOrNull { kind -> kind.name == item.comment.objectType.name } ?: ComplaintType.NEWS
                onReportListener.invoke(type, item.comment.newsId, item.comment.id)
            }
            true
        }
        menu
    }

    private val moreMenu by lazy {
        // Wraps the same menu object as reportMenu, so visibility set on reportMenu.menu in
        // onMoreClick shows up in this popup.
        val menu = imgMore.createCustomMenuHelper(reportMenu.menu as MenuBuilder)
        menu
    }

    init {
        replyButton.setOnClickListener { onReplyClick(onSendOpenNotificationAnalytics, onOpenCommentMessageListener, it) }
        imgAvatar.setOnClickListener { onAvatarClick(onOpenProfileListener, it) }
        imgMore.setOnClickListener { onMoreClick(isUserContent, it) }
        nameText.setOnClickListener { onNameClick(onOpenProfileListener, it) }
        itemView.setOnClickListener { onContentClick(onSendOpenNotificationAnalytics, onOpenCommentMessageListener, it) }
        likeButton.setOnClickListener { onLikeClick(onAddReactionListener, it) }
        dislikeButton.setOnClickListener { onDislikeClick(onAddReactionListener, it) }
    }

    fun bind(item: UserNotificationCommentBlog) {
        this.item = item
        val model = item.comment
        with(imgAvatar) {
            loadAvatar(model.user.avatarUrl, model.user.avatarPlaceholder)
        }
        // Both flags are reset from the model on every bind, so a recycled row does not keep the
        // previous comment's reaction state.
        likeButton.isSelected = model.userReaction == UserReaction.LIKE
        dislikeButton.isSelected = model.userReaction == UserReaction.DISLIKE
        val text = itemView.context.getString(UserUiR.string.o, model.user.name)
        // Finds the name inside the formatted string so only the name gets the bold span. For
        // example, a name of length 3 found at index 4 gives a span from 4 to 7.
        val start = text.indexOf(model.user.name)
        val end = start + model.user.name.length
        // Resets the typeface so that bolding comes only from the span.
        nameText.typeface = Typeface.DEFAULT
        nameText.text = SpannableStringBuilder().apply {
            append(text)
            setBoldSpan(start, end)
        }
        dateText.text = model.time.formatDate()
        contentText.text = model.text
        setReactCount(model.likesCount)
        txtStatus.bindUserBadge(item.comment.user)
    }

    /**
     * Shows the count only when it is nonzero and re-anchors the dislike button's start. When the
     * count is shown, the button sits after the count text's end; when the count is zero and the
     * text is hidden, it sits after view F. The layout's constraints are cloned, changed and
     * reapplied on each call.
     */
    private fun setReactCount(count: Int) {
        reactCountText.text = count.toString()
        reactCountText.isVisible = count != 0
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        val barrierId = if (count == 0) R.id.F else R.id.T
        constraintSet.connect(R.id.u, ConstraintSet.START, barrierId, ConstraintSet.END)
        constraintSet.applyTo(layout)
    }


    // actions

    private fun onReplyClick(
        onSendOpenNotificationAnalytics: (UserNotification, Boolean) -> Unit,
        onOpenCommentMessageListener: (CommentModel, Boolean) -> Unit,
        view: View
    ) {
        // Reply and a plain row tap both send analytics and open the comment. The Boolean is true
        // here and false for a row tap.
        onSendOpenNotificationAnalytics(item, true)
        onOpenCommentMessageListener(item.comment, true)
    }

    private fun onAvatarClick(
        onOpenProfileListener: (String) -> Unit,
        view: View
    ) {
        onOpenProfileListener(item.comment.user.id)
    }

    private fun onMoreClick(
        isUserContent: (String) -> Boolean,
        view: View
    ) {
        val isUserComment = isUserContent(item.comment.id)
        // Visibility is recomputed on every tap because the same menu is reused for whichever
        // comment is bound. Item d is shown only for other users' comments, g and f only for the
        // user's own, and c, b, a and BlogsR c are always hidden.
        reportMenu.menu.apply {
            findItem(BlogsR.id.c).isVisible = false
            findItem(R.id.d).isVisible = !isUserComment
            findItem(R.id.g).isVisible = isUserComment
            findItem(R.id.f).isVisible = isUserComment
            findItem(R.id.b).isVisible = false
            findItem(R.id.a).isVisible = false
            findItem(R.id.c).isVisible = false
        }
        moreMenu.show()
    }

    private fun onNameClick(
        onOpenProfileListener: (String) -> Unit,
        view: View
    ) {
        onOpenProfileListener(item.comment.user.id)
    }

    private fun onContentClick(
        onSendOpenNotificationAnalytics: (UserNotification, Boolean) -> Unit,
        onOpenCommentMessageListener: (CommentModel, Boolean) -> Unit,
        view: View
    ) {
        onSendOpenNotificationAnalytics(item, false)
        onOpenCommentMessageListener(item.comment, false)
    }

    private fun onLikeClick(
        onAddReactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
        view: View
    ) {
        // The action comes from the state before the tap: already liked gives DELETE, disliked
        // gives REVERSE, and neither gives RATE. The like flag then flips and dislike is cleared,
        // so tapping like on a disliked comment leaves only like selected.
        val action = when {
            likeButton.isSelected -> ModerationAction.DELETE
            dislikeButton.isSelected -> ModerationAction.REVERSE
            else -> ModerationAction.RATE
        }
        onAddReactionListener.invoke(action, ObjectType.COMMENT, item.comment.id, UserReaction.LIKE, 1)
        likeButton.isSelected = !likeButton.isSelected

        dislikeButton.isSelected = false
    }

    private fun onDislikeClick(
        onAddReactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
        view: View
    ) {
        // Mirrors onLikeClick: already disliked gives DELETE, liked gives REVERSE, and otherwise
        // RATE. Dislike then flips and like is cleared. The count text is not changed here.
        val action = when {
            dislikeButton.isSelected -> ModerationAction.DELETE
            likeButton.isSelected -> ModerationAction.REVERSE
            else -> ModerationAction.RATE
        }
        onAddReactionListener.invoke(action, ObjectType.COMMENT, item.comment.id, UserReaction.DISLIKE, 1)

        dislikeButton.isSelected = !dislikeButton.isSelected

        likeButton.isSelected = false
    }
}
