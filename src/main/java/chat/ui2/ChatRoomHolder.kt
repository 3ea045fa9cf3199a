/*
 * Binds one chat room row in a RecyclerView, showing the room icon, title, last-message preview,
 * date and new-message badge. It reports a row tap with the room id and title, which the click
 * handler reads from the model stored by bind.
 */
package chat.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import chat.model.ChatRoomModel
import etalon.sports.ru.chat.R
import etalon.sports.ru.chat.databinding.ItemChatRoomBinding
import etalon.sports.ru.extension.formatDate

class ChatRoomHolder(view: View, openChatListener: (String, String) -> Unit) :
    RecyclerView.ViewHolder(view) {

    /**
     * Set by bind, so a tap before the first bind would read an uninitialized lateinit property.
     */
    private lateinit var model: ChatRoomModel

    private val viewBinding by viewBinding(ItemChatRoomBinding::bind)

    init {
        viewBinding.root.setOnClickListener {
            onRoomClicked(openChatListener, it)
        }
    }

    private fun onRoomClicked(openChatListener: (String, String) -> Unit, v: View) {
        openChatListener(model.id, model.title)
    }

    fun bind(model: ChatRoomModel) {
        this.model = model

        viewBinding.imgRoom.setImageResource(
            if (model.isPinned) R.drawable.ic_chat_room_active else R.drawable.ic_chat_room_inactive
        )

        viewBinding.txtName.text = model.title
        // With no last message, the nickname, text and date are all set to null, clearing whatever
        // a recycled row showed before.
        viewBinding.txtNickName.text = model.lastMessage?.user?.name
        viewBinding.txtMessage.text = model.lastMessage?.text

        viewBinding.txtDate.text = model.lastMessage?.let { formatDate(it.time) }
        viewBinding.badgeNewMessage.visibility = if (model.hasNewMessage) View.VISIBLE else View.GONE
    }
}
