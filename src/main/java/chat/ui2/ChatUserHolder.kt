/*
 * View holder for a user chat item that lets ChatItemBaseViewHolder do the shared binding first,
 * then sets a fixed message text and the author's badge. Tapping the avatar opens the author's
 * profile, and the two overrides supply the background and ripple colors.
 */
package chat.ui2

import android.view.View
import app.user.badge.bindUserBadge
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.model.ChatMessage
import etalon.sports.ru.chat.R
import etalon.sports.ru.chat.databinding.ItemChatUserBinding
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

class ChatUserHolder(
    view: View,
    longTapListener: (ChatMessage, Int) -> Unit,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onOpenProfileListener: (String) -> Unit,
    onOpenUrl: (String) -> Unit
) : ChatItemBaseViewHolder(view, longTapListener, reactionListener, onOpenUrl) {

    private val viewBinding by viewBinding(ItemChatUserBinding::bind)

    /**
     * Stored by bind so the avatar click can read the author id, which means a tap before bind
     * would fail on the lateinit property.
     */
    private lateinit var model: ChatMessage

    init {
        viewBinding.imgAvatar.setOnClickListener { onProfileClicked(onOpenProfileListener, it) }
    }

    private fun onProfileClicked(onOpenProfileListener: (String) -> Unit, v: View) {
        onOpenProfileListener(model.user.id)
    }

    override fun bind(model: ChatMessage) {
        super.bind(model)
        this.model = model
        // The message text comes from a fixed string resource, not from model.text.
        viewBinding.txtMessage.text = viewBinding.root.context.getText(R.string.chat_user_message_text)
        viewBinding.txtStatus.bindUserBadge(model.user)
    }

    override fun getBackgroundColorRes(): Int = R.color.chat_user_background
    override fun getRippleColorRes(): Int = R.color.chat_user_ripple
}
