/*
 * Displays UserNotificationLikeBlogModel items in a mixed notification list through
 * adapterdelegates4. The three callbacks given at construction are passed to each
 * UserNotificationLikeCommentViewHolder once, when it is created, so a recycled holder keeps them
 * across binds. onBindViewHolder only supplies the model at the position.
 */
package listadapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.user.ui.R
import app.notification.UserNotification
import app.notification.UserNotificationLikeBlogModel
import app.chat.ui.UserNotificationLikeCommentViewHolder

class UserNotificationLikeBlogDelegate(
    private val onOpenProfileListener: (userId: String) -> Unit,
    private val onOpenBlogPostListener: (postId: String) -> Unit,
    private val onSendOpenNotificationAnalytics: (notification: UserNotification, fromGroup: Boolean) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is UserNotificationLikeBlogModel

    /**
     * Inflates the item_user_notification_like layout that the other like delegates also use.
     * onOpenProfileListener and onOpenBlogPostListener are both (String) -> Unit, so swapping
     * their order here would still compile and route clicks wrongly.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        UserNotificationLikeCommentViewHolder(
            parent.inflate(R.layout.item_user_notification_like),
            onOpenProfileListener, onOpenBlogPostListener, onSendOpenNotificationAnalytics
        )

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as UserNotificationLikeCommentViewHolder).bind(items[position] as UserNotificationLikeBlogModel)
    }
}
