/*
 * Shows a notification that a user liked a blog post. bind stores the notification and fills the
 * avatar, the post title and a sentence with the liker's name in bold. Taps on the sentence's
 * start drawable open the liker's profile. Taps on the content container report the open to
 * analytics before opening the post by id. Both handlers read the stored model, so bind must run
 * first.
 */
package app.chat.ui

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notification.UserNotification
import app.notification.UserNotificationLikeBlogModel as UserNotificationLikeBlog
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.getDimenPx as dimenPx
import etalon.sports.ru.extension.setBoldSpan as highlight
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.user.ui.R
import etalon.sports.ru.user.ui.databinding.ItemUserNotificationLikeCommentBinding
import ui.touch.setOnStartDrawableClicked

class UserNotificationLikeCommentViewHolder(
    view: View,
    onOpenProfileListener: (String) -> Unit,
    private val onOpenBlogPostListener: (String) -> Unit,
    private val onSendOpenNotificationAnalytics: (UserNotification, Boolean) -> Unit,
) :
    RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemUserNotificationLikeCommentBinding::bind)
    private val avatarSize by lazy { view.dimenPx(R.dimen.a) }
    private lateinit var model: UserNotificationLikeBlog

    init {
        viewBinding.txtNotification.setOnStartDrawableClicked {
            onOpenProfileListener(model.userLike.id)
        }
        viewBinding.contentContainer.setOnClickListener(this::handleOpenBlogPostClick)
    }

    private fun handleOpenBlogPostClick(view: View) {
        // Analytics is sent before navigation, with false as its flag.
        onSendOpenNotificationAnalytics(model, false)
        onOpenBlogPostListener(model.blogPost.id)
    }

    fun bind(model: UserNotificationLikeBlog) {
        this.model = model

        with(viewBinding) {
            with(model) {
                imgAvatar.loadAvatar(userLike.avatar, userLike.avatarImage)

                // An empty title falls back to a string resource; a non-empty one is shown as is.
                tvContent.text = blogPost.title.ifEmpty { root.context.getString(R.string.b) }

                val fullText = root.context.getString(R.string.r, userLike.name, blogPost.title)
                // Bold covers the first occurrence of the name in the formatted text, e.g. "Ann"
                // at the start gives 0..3.
                val userStartIndex = fullText.indexOf(userLike.name)
                val userEndIndex = userStartIndex + userLike.name.length

                txtNotification.text =
                    SpannableStringBuilder().apply {
                        append(fullText)
                        highlight(userStartIndex, userEndIndex)
                    }
            }
        }
    }
}
