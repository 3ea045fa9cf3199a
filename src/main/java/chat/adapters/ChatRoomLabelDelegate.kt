package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.ui2.ChatRoomLabelHolder
import d7.d_2
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate
import chatmodel.ChatRoomLabelItem

/**
 * Shows ChatRoomLabelItem entries; it takes no callbacks, so the holder needs only the inflated
 * layout.
 */
class ChatRoomLabelDelegate : d_2<@JvmSuppressWildcards List<Any>>() {

    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is ChatRoomLabelItem
    }

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatRoomLabelHolder(parent.inflate(R.layout.item_chat_room_label))
    }

    /**
     * The casts throw unless the item is a ChatRoomLabelItem, which a guarantees for matched
     * positions.
     */
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as ChatRoomLabelHolder
        val item = items[position] as ChatRoomLabelItem
        holder.bind(item)
    }
}
