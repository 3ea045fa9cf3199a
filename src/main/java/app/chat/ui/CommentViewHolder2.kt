/*
 * Renders one reply-comment notification row in a RecyclerView and turns taps into the callbacks
 * passed to the constructor. bind stores the notification in item and fills the avatar, title,
 * bolded reply line, date, text, badge, reaction state and count. The click listeners are wired
 * once in init and all read that stored item, so bind must run before any tap. Like and dislike
 * flip their selected states locally and report a ModerationAction. The more button shows a lazily
 * built popup whose entries depend on whether the comment is the user's own.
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
import app.user.badge.bindUserBadge
import app.complaint.ComplaintType
import etalon.sports.ru.blogs.R as BlogsR
import etalon.sports.ru.comment.R
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.createCustomMenuHelper as createMenuPopup
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.setBoldSpan
import etalon.sports.ru.extension.setupLinks
import etalon.sports.ru.user.ui.R as UserR
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import app.notification.UserNotification
import app.notification.UserNotificationReplyCommentModel as UserNotificationReplyComment
import app.device.CustomMenuPopupHelper
import reaction.UserReaction

class CommentViewHolder2(
    view: View,
    onOpenCommentMessageListener: (CommentModel, Boolean) -> Unit,
    onOpenBlogPostListener: (String) -> Unit,
    onOpenNewsListener: (String) -> Unit,
    onReportListener: (ComplaintType, String, String) -> Unit,
    onAddReactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onOpenProfileListener: (uid: String) -> Unit,
    onSendOpenNotificationAnalytics: (UserNotification, isReply: Boolean) -> Unit,
    isUserContent: (id: String) -> Boolean,
    private val onOpenUrl: (url: String) -> Unit,
) : RecyclerView.ViewHolder(view) {

    /**
     * Replaced on every bind. Reading it before the first bind throws
     * UninitializedPropertyAccessException, which a click arriving before bind would hit.
     */
    private lateinit var item: UserNotificationReplyComment

    private val container = view.findViewById<ConstraintLayout>(R.id.clContent)

    private val moreButton: ImageView
        get() = moreImageProvider.value
    private val likeButton = view.findViewById<ImageView>(R.id.imgLike)
    private val dislikeButton = view.findViewById<ImageView>(R.id.imgDislike)
    private val reactCountText = view.findViewById<TextView>(R.id.txtReactCount)

    private val avatarView: ImageView
        get() = avatarProvider.value
    private val replyText: TextView
        get() = replyTextProvider.value
    private val replyButton = view.findViewById<TextView>(R.id.txtReply)

    private val dateText: TextView
        get() = dateTextProvider.value
    private val commentText: TextView
        get() = commentTextProvider.value
    private val statusText: TextView
        get() = statusTextProvider.value
    private val titleText: TextView
        get() = titleTextProvider.value

    private val menuDialog: CustomMenuPopupHelper
        get() = menuDialogLazy.value
    private val popupMenu: PopupMenu
        get() = popupMenuLazy.value

    /**
     * These lookups run on first access through the getters above. Avatar, more and title are
     * reached in init anyway, and the others on the first bind.
     */
    private val avatarProvider = lazy { view.findViewById<ImageView>(R.id.imgAvatar) }
    private val replyTextProvider = lazy { view.findViewById<TextView>(R.id.txtReplyAuthor) }
    private val dateTextProvider = lazy { view.findViewById<TextView>(R.id.txtDate) }
    private val commentTextProvider = lazy { view.findViewById<TextView>(R.id.txtComment) }
    private val statusTextProvider = lazy { view.findViewById<TextView>(R.id.txtStatus) }
    private val moreImageProvider = lazy { view.findViewById<ImageView>(R.id.imgMore) }
    private val titleTextProvider = lazy { view.findViewById<TextView>(UserR.id.txtObjectTitle) }

    init {
        replyButton.setOnClickListener {
            onSendOpenNotificationAnalytics(item, true)
            onOpenCommentMessageListener(item.comment, true)
        }
        avatarView.setOnClickListener {
            onOpenProfileListener(item.comment.user.id)
        }
        // Visibility is recomputed on each tap, so a recycled row shows block for someone else's
        // comment and edit and delete for the user's own. Hide, reply, copy and share are always
        // hidden.
        moreButton.setOnClickListener {
            val isMine = isUserContent(item.comment.id)
            popupMenu.menu.run {
                findItem(BlogsR.id.actionHide).isVisible = false
                findItem(R.id.actionBlock).isVisible = !isMine
                findItem(R.id.actionEdit).isVisible =  isMine
                findItem(R.id.actionDelete).isVisible = isMine
                findItem(R.id.actionReply).isVisible = false
                findItem(R.id.actionCopy).isVisible = false
                findItem(R.id.actionShare).isVisible = false
            }
            menuDialog.show()
        }
        titleText.setOnClickListener {
            // A missing parentObject gives a null type, so it falls to the blog post branch with
            // an empty id.
            if (item.comment.parentObject?.objectType == ObjectType.NEWS) {
                onOpenNewsListener(item.comment.parentObject?.objectId.orEmpty())
            } else {
                onOpenBlogPostListener(item.comment.parentObject?.objectId.orEmpty())
            }
        }
        itemView.setOnClickListener {
            onSendOpenNotificationAnalytics(item, false)
            onOpenCommentMessageListener(item.comment, false)
        }
        // Trace: if liked, tapping like sends DELETE and clears the like. If disliked, it sends
        // REVERSE, selects like and clears dislike. If neither is set, it sends RATE. The last
        // argument is always 1.
        likeButton.setOnClickListener {
            val action = when {
                likeButton.isSelected -> ModerationAction.DELETE
                dislikeButton.isSelected -> ModerationAction.REVERSE
                else -> ModerationAction.RATE
            }
            onAddReactionListener(action, ObjectType.COMMENT, item.comment.id, UserReaction.LIKE, 1)
            likeButton.isSelected = !likeButton.isSelected
            dislikeButton.isSelected = false
        }

        // Mirror of the like handler with the roles swapped, so at most one of the two buttons
        // stays selected after a tap.
        dislikeButton.setOnClickListener {
            val action = when {
                dislikeButton.isSelected -> ModerationAction.DELETE
                likeButton.isSelected -> ModerationAction.REVERSE
                else -> ModerationAction.RATE
            }
            onAddReactionListener(action, ObjectType.COMMENT, item.comment.id, UserReaction.DISLIKE, 1)
            dislikeButton.isSelected = !dislikeButton.isSelected
            likeButton.isSelected = false
        }
    }

    /**
     * Example: 3 shows "3" and keeps the counter visible, while 0 hides it. A negative count is
     * still shown, since only zero hides the counter.
     */
    private fun updateReactCount(count: Int) =
        with(reactCountText) {
            text = count.toString()
            isVisible = count != 0
            // Кнопка дизлайка цепляется к счётчику, а при нуле реакций — к якорю
            val right = if (count == 0) R.id.reactionAnchor else R.id.txtReactCount
            // Cloning copies the container's current constraints, so applying the set changes only
            // the dislike start link and keeps every other constraint as it was.
            ConstraintSet().run {
                clone(container)
                connect(R.id.imgDislike, ConstraintSet.START, right, ConstraintSet.END)
                applyTo(container)
            }
        }

    /**
     * Created on the first "more" tap, which is why it can sit below init. Only a complaint
     * triggers a callback, with the type named like the comment's objectType (NEWS when there is
     * none), its objectId and id, and every item reports as handled.
     */
    private val popupMenuLazy = lazy {
        PopupMenu(itemView.context, moreButton).apply {
            inflate(R.menu.menu_comment)
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == BlogsR.id.actionComplain) {
                    val type = ComplaintType.values().firstOrNull { it.name == item.comment.objectType.name } ?: ComplaintType.NEWS
                    onReportListener(type, item.comment.newsId, item.comment.id)
                }
                true
            }
        }
    }
    /**
     * Built over the popup's own menu, so the visibility flags set just before show() carry into
     * the dialog. First access also forces the popup to be created.
     */
    private val menuDialogLazy = lazy {
        moreButton.createMenuPopup(popupMenu.menu as MenuBuilder)
    }

    fun bind(item: UserNotificationReplyComment) {
        this.item = item
        item.comment.let { comment ->
            avatarView.loadAvatar(comment.user.avatarUrl, comment.user.avatarPlaceholder)
            // Both selections are set from the model on each bind because recycled views keep the
            // state left by earlier taps.
            likeButton.isSelected = comment.userReaction == UserReaction.LIKE
            dislikeButton.isSelected = comment.userReaction == UserReaction.DISLIKE

            // A null or empty parent title falls back to the notification_no_title string, so the
            // row never shows a blank title.
            titleText.text = comment.parentObject?.objectTitle.takeUnless { it.isNullOrEmpty() } ?: itemView.context.getString(UserR.string.notification_no_title)
            // обращение к пользователю
            val replyName = itemView.context.getString(UserR.string.notification_reply, comment.user.name)
            // The bold span covers the first occurrence of the name in the formatted text. For a
            // name "Ann" found at index 9, it spans 9 to 12.
            val start = replyName.indexOf(comment.user.name)
            val end = start + comment.user.name.length
            // Reset to the plain typeface so only the span is bold, whatever a reused view held
            // before.
            replyText.typeface = Typeface.DEFAULT
            replyText.text = SpannableStringBuilder().apply {
                append(replyName)
                setBoldSpan(start, end)
            }

            dateText.text = comment.time.formatDate()
            commentText.text = comment.text
            updateReactCount(comment.likesCount)

            statusText.bindUserBadge(comment.user)
            // Called after the comment text is assigned, and link taps are forwarded to onOpenUrl.
            commentText.setupLinks(onUrlClicked = onOpenUrl)
        }
    }
}
