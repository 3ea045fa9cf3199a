/*
 * Shows a notification that a user liked a chat message. The row carries a fixed type icon, the
 * chat title, the liker's avatar, and a sentence naming the liker in bold followed by a separator
 * and the message text. Tapping the sentence reports the open to analytics, then opens the chat
 * message with false. Tapping the avatar opens the liker's profile. Both handlers read model,
 * which bind sets, so bind must precede any tap.
 */
package app.chat.ui

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.model.ChatMessage
import app.notification.UserNotification
import app.notification.UserNotificationLikeChatModel as UserNotificationLikeChat
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.extension.appendSeparator
import etalon.sports.ru.extension.setBoldSpan as highlight
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.user.ui.R
import etalon.sports.ru.user.ui.databinding.ItemUserNotificationLikeCommentBinding

class UserNotificationLikeViewHolder(
    view: View,
    private val onOpenProfileListener: (String) -> Unit,
    private val onOpenChatMessageListener: (ChatMessage, Boolean) -> Unit,
    private val onSendOpenNotificationAnalytics: (UserNotification, Boolean) -> Unit,
) :
    RecyclerView.ViewHolder(view) {
    private val viewBinding by viewBinding(ItemUserNotificationLikeCommentBinding::bind)
    private lateinit var model: UserNotificationLikeChat

    init {
        viewBinding.txtNotification.setOnClickListener(this::handleAnalyticsClick)
        viewBinding.imgAvatar.setOnClickListener(this::handleProfileClick)
    }

    private fun handleAnalyticsClick(view: View) {
        onSendOpenNotificationAnalytics(model, false)
        onOpenChatMessageListener(model.chatMessage, false)
    }

    private fun handleProfileClick(view: View) {
        onOpenProfileListener(model.userLike.id)
    }

    fun bind(model: UserNotificationLikeChat) {
        this.model = model

        with(viewBinding) {
            with(model) {
                imgType.setImageResource(etalon.sports.ru.base.R.drawable.c)

                // A null chat title falls back to a string resource; an empty one is shown as is.
                tvContent.text = model.chatMessage.chatTitle ?: root.context.getText(R.string.c)

                imgAvatar.loadAvatar(userLike.avatar, userLike.avatarImage)

                val fullText = root.context.getString(R.string.q, userLike.name)
                // Indices are computed on fullText alone, before the separator and message are
                // appended, so later text cannot shift them.
                val userStartIndex = fullText.indexOf(userLike.name)
                val userEndIndex = userStartIndex + userLike.name.length

                txtNotification.text =
                    SpannableStringBuilder().apply {
                        append(fullText)
                        highlight(userStartIndex, userEndIndex)
                        appendSeparator()
                        append(chatMessage.text)
                    }
            }
        }
    }
}
