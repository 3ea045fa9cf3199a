/*
 * Delegate for comment notifications in a list of mixed items. It claims only
 * UserNotificationCommentBlogModel items and reuses the item_comment layout. It wires a
 * CommentViewHolder with callbacks for opening the comment, reporting, reacting, opening a profile
 * and sending open analytics. The holder also gets an isUserContent predicate that it can query by
 * author id. Each holder is built once per view and rebound with each notification.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import reaction.UserReaction
import app.complaint.ComplaintType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import app.notification.UserNotification
import app.notification.UserNotificationCommentBlogModel
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import app.chat.ui.CommentViewHolder

class NotificationAdapter(
    private val onOpenCommentMessageListener: (model: CommentModel, isMainParent: Boolean) -> Unit,
    private val onReportListener: (feed: ComplaintType, commentId: String, commentText: String) -> Unit,
    private val onAddReactionListener: (
        type: ModerationAction,
        feed: ObjectType,
        contentId: String,
        model: UserReaction?,
        position: Int
    ) -> Unit,
    private val onOpenProfileListener: (userId: String) -> Unit,
    private val onSendOpenNotificationAnalytics: (item: UserNotification, isPush: Boolean) -> Unit,
    private val isUserContent: (authorId: String) -> Boolean
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_comment)
        return CommentViewHolder(
            view,
            onOpenCommentMessageListener,
            onReportListener,
            onAddReactionListener,
            onOpenProfileListener,
            onSendOpenNotificationAnalytics,
            isUserContent
        )
    }

    /**
     * Other notification kinds are not claimed here, and the cast in onBindViewHolder relies on
     * this check.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is UserNotificationCommentBlogModel

    /**
     * Payloads are ignored, so any change rebinds the whole notification.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as CommentViewHolder).bind(items[position] as UserNotificationCommentBlogModel)
    }
}
