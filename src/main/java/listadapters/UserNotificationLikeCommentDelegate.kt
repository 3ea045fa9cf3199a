/*
 * Displays UserNotificationLikeCommentModel items in a mixed notification list through
 * adapterdelegates4. Its five callbacks, for profiles, blog posts, news, comment messages and
 * analytics, are stored and passed to each UserLikeNotificationViewHolder when it is created.
 * isForViewType routes only this model type here, and onBindViewHolder passes the model at the
 * position to the holder.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import app.notification.UserNotification
import app.notification.UserNotificationLikeCommentModel
import app.chat.ui.UserLikeNotificationViewHolder

class UserNotificationLikeCommentDelegate(
    private val onOpenProfileListener: (userId: String) -> Unit,
    private val onOpenBlogPostListener: (postId: String) -> Unit,
    private val onOpenNewsListener: (newId: String) -> Unit,
    private val onOpenCommentMessageListener: (CommentModel, fromEvent: Boolean) -> Unit,
    private val onSendOpenNotificationAnalytics: (notification: UserNotification, fromGroup: Boolean) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is UserNotificationLikeCommentModel

    /**
     * Inflates the shared like layout. The profile, blog post and news listeners are all (String)
     * -> Unit, so their positions must match the holder's constructor, because a swap would
     * compile unnoticed.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        UserLikeNotificationViewHolder(
            parent.inflate(R.layout.item_user_notification_like),
            onOpenProfileListener,
            onOpenBlogPostListener, onOpenNewsListener, onOpenCommentMessageListener,
            onSendOpenNotificationAnalytics
        )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as UserLikeNotificationViewHolder).bind(items[position] as UserNotificationLikeCommentModel)
    }
}
