package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.ui2.ChatRoomHolder
import d7.d_2
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate
import chatmodel.ChatRoomModel

/**
 * openChatListener's two strings are passed unchanged to ChatRoomHolder.
 */
class ChatRoomDelegate(
    private val openChatListener: (String, String) -> Unit,
) : d_2<@JvmSuppressWildcards List<Any>>() {

    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is ChatRoomModel
    }

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatRoomHolder(
            parent.inflate(R.layout.item_chat_room),
            openChatListener
        )
    }

    /**
     * The casts throw unless holder is a ChatRoomHolder and the item a ChatRoomModel, the only
     * type a accepts.
     */
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as ChatRoomHolder
        val item = items[position] as ChatRoomModel
        holder.bind(item)
    }
}
