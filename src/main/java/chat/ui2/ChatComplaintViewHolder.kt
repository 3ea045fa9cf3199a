/*
 * Binds an ordinary chat message that has a complaint button, on top of the shared binding in
 * ChatItemBaseViewHolder. bind() runs the base binding first and stores the message for the avatar
 * click. It then fills in the author name, the name color, the badge and the complaint button. The
 * button opens a popup menu whose complaint item passes the author's id to reportUserListener.
 */
package chat.ui2

import reaction.UserReaction
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.user.badge.bindUserBadge
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import chat.binding.ItemChatBinding
import chat.model.ChatMessage
import etalon.sports.ru.chat.R
import etalon.sports.ru.complaint.R as ComplaintR
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction

class ChatComplaintViewHolder(
    view: View,
    longTapListener: (ChatMessage, Int) -> Unit,
    reactionListener: (ModerationAction, ObjectType, String, UserReaction, Int) -> Unit,
    onOpenProfileListener: (String) -> Unit,
    onOpenUrl: (String) -> Unit,
    private val reportUserListener: (String) -> Unit
) : ChatItemBaseViewHolder(
    view, longTapListener, reactionListener, onOpenUrl
) {

    /**
     * Reads the view binding from itemView on first access, which happens in init.
     */
    private val viewBinding: ItemChatBinding by LazyViewBindingProperty(ComplaintBindingFactory())
    private lateinit var model: ChatMessage

    override fun getBackgroundColorRes(): Int = R.color.chat_message_background

    /**
     * With a transparent ripple color, the base highlight flash goes from transparent to this
     * background and back.
     */
    override fun getRippleColorRes(): Int = android.R.color.transparent

    init {
        // model is lateinit, so a tap before the first bind() throws
        // UninitializedPropertyAccessException.
        viewBinding.imageFirst.setOnClickListener {
            onOpenProfileListener(model.user.id)
        }
    }

    override fun bind(model: ChatMessage) {
        super.bind(model)
        this.model = model
        viewBinding.run {
            textFirst.text = model.user.name
            // avatarColor is passed as a color resource id, so it must name a color resource.
            textFirst.setTextColor(
                ContextCompat.getColor(root.context, model.user.avatarColor)
            )
            txtStatus.bindUserBadge(model.user)
            bindComplaintClick(
                model.user.id,
                imgComplaint,
                reportUserListener
            )
        }
    }

    class ComplaintBindingFactory : (RecyclerView.ViewHolder) -> ItemChatBinding {
        override fun invoke(holder: RecyclerView.ViewHolder): ItemChatBinding {
            return ItemChatBinding.bind(holder.itemView)
        }
    }

    companion object ComplaintMenuHelper {
        fun bindComplaintClick(
            userId: String,
            imgComplaint: ImageView,
            reportUserListener: (String) -> Unit
        ) {
            imgComplaint.setOnClickListener {
                // A new popup is built on each tap, so no menu state carries over between taps.
                val menuPopUp = PopupMenu(imgComplaint.context, imgComplaint)
                menuPopUp.setOnMenuItemClickListener {
                    menuPopUp.setOnDismissListener(null)
                    // Only the complaint item calls the listener; any other item just closes the
                    // menu.
                    when (it.itemId) {
                        ComplaintR.id.complaint -> {
                            reportUserListener.invoke(userId)
                        }
                    }
                    menuPopUp.dismiss()
                    // Returning true marks the click as handled.
                    return@setOnMenuItemClickListener true
                }
                menuPopUp.inflate(ComplaintR.menu.complaint_menu)
                menuPopUp.show()
            }
        }
    }
}
