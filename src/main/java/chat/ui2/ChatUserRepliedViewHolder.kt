/*
 * Binds a chat message that replies to another message, on top of the shared base binding. Besides
 * the base views, it shows the parent message's avatar, name and text, or deleted markers when the
 * parent is deleted. A tap on any of the parent views passes the parent id to replyClickListener.
 * A tap on the user info passes the author's id to onOpenProfileListener.
 */
package chat.ui2

import reaction.UserReaction
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import chat.binding.ItemChatUserRepliedBinding
import chat.model.ChatMessage
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.loadAvatar
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import app.user.badge.bindUserBadge

class ChatUserRepliedViewHolder(
        view: View,
        longTapListener: (ChatMessage, Int) -> Unit,
        reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
        replyClickListener: (String) -> Unit,
        onOpenProfileListener: (String) -> Unit,
        onOpenUrl: (String) -> Unit
) : ChatItemBaseViewHolder(view, longTapListener, reactionListener, onOpenUrl) {

    private val viewBinding: ItemChatUserRepliedBinding by LazyViewBindingProperty(ChatUserRepliedBindingFactory())
    private lateinit var model: ChatMessage

    override fun getBackgroundColorRes(): Int = R.color.chat_replied_background

    override fun getRippleColorRes(): Int = R.color.chat_replied_highlight

    init {
        listOf(viewBinding.imgParentAvatar, viewBinding.txtParentNickName, viewBinding.txtParentText).forEach {
            it.setOnClickListener {
                // Reads the base class item, so for a message without a parent these taps do
                // nothing.
                item.parentMessage?.let { parent -> replyClickListener(parent.id) }
            }
        }
        viewBinding.userInfo.setOnClickListener {
            onOpenProfileListener(model.user.id)
        }
    }

    /**
     * Parent views become INVISIBLE rather than GONE, so they keep their space and the row's
     * layout does not shift. The deleted markers are shown only for a deleted parent.
     */
    private fun setDeletedState(isDeleted: Boolean) {
        viewBinding.imgDeleted.isVisible = isDeleted
        viewBinding.txtDeleted.isVisible = isDeleted
        viewBinding.imgParentAvatar.isInvisible = isDeleted
        viewBinding.txtParentNickName.isInvisible = isDeleted
        viewBinding.txtParentText.isInvisible = isDeleted
    }

    override fun bind(model: ChatMessage) {
        super.bind(model)
        this.model = model
        viewBinding.apply {
            val reply = model.parentMessage

            // Without a parent, this call leaves the parent views and the deleted state unchanged.
            if (reply != null) {
                setDeletedState(reply.isDeleted)
                imgParentAvatar.loadAvatar(reply.user.avatar, reply.user.avatarImage)
                txtParentNickName.text = reply.user.name
                txtParentText.text = reply.text
            }
            // The header is the same fixed string for every reply row.
            topName.text = root.context.getText(R.string.chat_replied_header)
            txtStatus.bindUserBadge(model.user)
        }
    }

    class ChatUserRepliedBindingFactory : (RecyclerView.ViewHolder) -> ItemChatUserRepliedBinding {
        override fun invoke(holder: RecyclerView.ViewHolder): ItemChatUserRepliedBinding {
            return ItemChatUserRepliedBinding.bind(holder.itemView)
        }
    }
}
