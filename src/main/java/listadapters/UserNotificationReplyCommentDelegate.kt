/*
 * Displays UserNotificationReplyCommentModel items in a mixed notification list through
 * adapterdelegates4. It takes nine collaborators at construction. Eight are callbacks for opening
 * comments, posts, news, profiles and URLs, for reporting, for reacting and for analytics, and the
 * ninth is the isUserContent predicate. All nine go unchanged to each CommentViewHolder2 as it is
 * created, so a recycled holder keeps them, and binding only supplies the model at the position.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.complaint.ComplaintType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import app.notification.UserNotification
import app.notification.UserNotificationReplyCommentModel
import reaction.UserReaction
import app.chat.ui.CommentViewHolder2

class UserNotificationReplyCommentDelegate(
    private val onOpenCommentMessageListener: (message: CommentModel, fromEvent: Boolean) -> Unit,
    private val onOpenBlogPostListener: (postId: String) -> Unit,
    private val onOpenNewsListener: (newsId: String) -> Unit,
    private val onReportListener: (type: ComplaintType, messageId: String, eventId: String) -> Unit,
    private val onAddReactionListener: (action: ModerationAction, type: ObjectType, objectId: String, reaction: UserReaction?, position: Int) -> Unit,
    private val onOpenProfileListener: (userId: String) -> Unit,
    private val onSendOpenNotificationAnalytics: (notification: UserNotification, fromGroup: Boolean) -> Unit,
    private val isUserContent: (userId: String?) -> Boolean,
    private val onOpenUrl: (url: String) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is UserNotificationReplyCommentModel

    /**
     * Uses item_user_notification_reply_comment. Four callbacks are (String) -> Unit: the post,
     * news, profile and URL listeners. If the argument order drifts from the constructor's, these
     * four can swap without a compile error.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The delegate never calls isUserContent itself, which answers a possibly null user id
        // with a Boolean. It only forwards it to CommentViewHolder2.
        return CommentViewHolder2(
            parent.inflate(R.layout.item_user_notification_reply_comment),
            onOpenCommentMessageListener, onOpenBlogPostListener, onOpenNewsListener, onReportListener, onAddReactionListener,
            onOpenProfileListener, onSendOpenNotificationAnalytics, isUserContent, onOpenUrl
        )
    }

    /**
     * Both casts throw ClassCastException unless the holder is a CommentViewHolder2 and the item a
     * UserNotificationReplyCommentModel.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as CommentViewHolder2).bind(items[position] as UserNotificationReplyCommentModel)
    }
}
