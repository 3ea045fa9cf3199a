/*
 * View holder for a chat message that replies to another. On top of the base binding, it shows the
 * parent message's avatar, name and text, plus the author's name, badge and complaint button. A
 * tap on any of the three parent views reports the parent id, and a tap on the author avatar
 * reports the author id. bind must run before any click, because the avatar handler reads the
 * stored model.
 */
package chat.ui2

import android.view.View
import androidx.core.content.ContextCompat
import app.user.badge.bindUserBadge
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.model.ChatMessage
import etalon.sports.ru.chat.R
import etalon.sports.ru.chat.databinding.ItemChatRepliedBinding
import etalon.sports.ru.extension.loadAvatar
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

class RepliedMessageHolder(
    view: View,
    longTapListener: (ChatMessage, Int) -> Unit,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    replyClickListener: (String) -> Unit,
    onOpenProfileListener: (String) -> Unit,
    onOpenUrl: (String) -> Unit,
    private val reportUserListener: (String) -> Unit
) : ChatItemBaseViewHolder(view, longTapListener, reactionListener, onOpenUrl) {

    private val viewBinding by viewBinding(ItemChatRepliedBinding::bind)

    private lateinit var model: ChatMessage

    init {
        // All three parent views share one handler, so a tap anywhere on the quoted message
        // reports the same parent.
        listOf(
            viewBinding.imgParentAvatar,
            viewBinding.txtParentNickName,
            viewBinding.txtParentText
        ).forEach {
            it.setOnClickListener { onReplyClicked(replyClickListener, it) }
        }
        viewBinding.imgAvatar.setOnClickListener { onProfileClicked(onOpenProfileListener, it) }
    }

    private fun onProfileClicked(onOpenProfileListener: (String) -> Unit, v: View) {
        onOpenProfileListener(model.user.id)
    }

    private fun onReplyClicked(replyClickListener: (String) -> Unit, v: View) {
        // With no parent message, the tap is ignored.
        item.parentMessage?.also {
            replyClickListener(it.id)
        }
    }

    private fun setDeletedState(isDeleted: Boolean) {
        // A deleted parent shows the deleted icon and text. The parent views become INVISIBLE
        // rather than GONE, so the row keeps its layout size.
        viewBinding.imgDeleted.visibility = if (isDeleted) View.VISIBLE else View.GONE
        viewBinding.txtDeleted.visibility = if (isDeleted) View.VISIBLE else View.GONE
        viewBinding.imgParentAvatar.visibility = if (isDeleted) View.INVISIBLE else View.VISIBLE
        viewBinding.txtParentNickName.visibility = if (isDeleted) View.INVISIBLE else View.VISIBLE
        viewBinding.txtParentText.visibility = if (isDeleted) View.INVISIBLE else View.VISIBLE
    }

    override fun bind(model: ChatMessage) {
        super.bind(model)
        this.model = model
        // Without a parent message, setDeletedState is not called, so the parent views keep the
        // state from the last row this holder bound.
        model.parentMessage?.also {
            setDeletedState(it.isDeleted)

            viewBinding.imgParentAvatar.loadAvatar(
                it.user.avatar,
                it.user.avatarImage
            )

            viewBinding.txtParentNickName.apply {
                text = it.user.name
                // avatarColor is a color resource id, so it must be resolved through a context.
                setTextColor(ContextCompat.getColor(viewBinding.root.context, it.user.avatarColor))
            }
            viewBinding.txtParentText.text = it.text
        }
        viewBinding.txtNickName.apply {
            text = model.user.name
            setTextColor(ContextCompat.getColor(viewBinding.root.context, model.user.avatarColor))
        }
        viewBinding.txtStatus.bindUserBadge(model.user)
        // The complaint icon is passed the author id together with reportUserListener.
        ChatComplaintViewHolder.bindComplaintClick(model.user.id, viewBinding.imgComplaint, reportUserListener)
    }

    override fun getBackgroundColorRes(): Int =
        R.color.chat_replied_background
    override fun getRippleColorRes(): Int =
        android.R.color.transparent
}
