/*
 * Fills one RecyclerView row for a UserNotificationLikeComment: the liking user's avatar, the
 * parent object's title, and a message that is a formatted string with that user's name in bold,
 * followed by the comment text. The click listeners are attached once in init and read the
 * lateinit model on each click, so clicks always act on whatever bind last set. bind must
 * therefore run before any click.
 */
package app.chat.ui

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notification.UserNotification
import app.notification.UserNotificationLikeCommentModel as UserNotificationLikeComment
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.appendSeparator
import etalon.sports.ru.extension.setBoldSpan as highlightRange
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.user.ui.R
import etalon.sports.ru.user.ui.databinding.ItemUserNotificationLikeCommentBinding
import etalon.tribuna.com.enums.ObjectType

class UserLikeNotificationViewHolder(
    view: View,
    onOpenProfileListener: (login: String) -> Unit,
    onOpenBlogPostListener: (postId: String) -> Unit,
    onOpenNewsListener: (postId: String) -> Unit,
    onOpenCommentMessageListener: (comment: CommentModel, isOpened: Boolean) -> Unit,
    onSendOpenNotificationAnalytics: (notification: UserNotification, isOpened: Boolean) -> Unit
) :
    RecyclerView.ViewHolder(view) {

    /**
     * Created lazily from itemView through ViewBindingFactory; the first access happens in init.
     */
    private val viewBinding: ItemUserNotificationLikeCommentBinding by LazyViewBindingProperty(ViewBindingFactory())
    /**
     * Assigned only in bind. A click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: UserNotificationLikeComment

    init {
        viewBinding.imgAvatar.setOnClickListener {
            onOpenProfileListener(model.userLike.id)
        }

        viewBinding.txtMessage.setOnClickListener {
            // Analytics is sent before the comment is opened, and both calls pass isOpened as
            // false.
            onSendOpenNotificationAnalytics(model, false)
            onOpenCommentMessageListener(model.comment, false)
        }

        viewBinding.txtPostTitle.setOnClickListener {
            // Picks the news or blog-post callback by the comment's object type. Both pass the
            // notification's id, not the comment's.
            if (model.comment.objectType == ObjectType.NEWS) {
                onOpenNewsListener(model.id)
            } else {
                onOpenBlogPostListener(model.id)
            }
        }
    }

    fun bind(model: UserNotificationLikeComment) {
        this.model = model
        viewBinding.imgAvatar.loadAvatar(model.userLike.avatar, model.userLike.avatarImage)
        viewBinding.txtPostTitle.text =
            if (model.comment.parentObject?.objectTitle.isNullOrEmpty())
                viewBinding.root.context.getString(R.string.user_notification_no_title)
            else
                model.comment.parentObject?.objectTitle
        val stringTitle = viewBinding.root.context.getString(R.string.user_notification_like, model.userLike.name)
        // Finds the first occurrence of the name in the formatted text. For example, the name
        // "Ann" at index 0 gives a bold range from 0 to 3.
        val startIndex = stringTitle.indexOf(model.userLike.name)
        val endIndex = startIndex + model.userLike.name.length
        val builder = SpannableStringBuilder()
        builder.append(stringTitle)
        builder.highlightRange(startIndex, endIndex)
        // Keeps the title part apart from the comment text that follows.
        builder.appendSeparator()
        builder.append(model.comment.text)
        viewBinding.txtMessage.text = builder
    }

    /**
     * Lets LazyViewBindingProperty build the binding from this holder's itemView.
     */
    private class ViewBindingFactory :
        (RecyclerView.ViewHolder) -> ItemUserNotificationLikeCommentBinding {
        override fun invoke(viewHolder: RecyclerView.ViewHolder): ItemUserNotificationLikeCommentBinding {
            return ItemUserNotificationLikeCommentBinding.bind(viewHolder.itemView)
        }
    }
}
