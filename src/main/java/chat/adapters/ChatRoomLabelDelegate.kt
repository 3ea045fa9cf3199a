/*
 * Displays ChatRoomLabelItem entries as label rows. isForViewType picks them out of the mixed
 * list, and onCreateViewHolder inflates item_chat_room_label once per holder. onBindViewHolder
 * casts both the holder and the item before handing the item to the holder.
 */
package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.ui2.ChatRoomLabelHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate
import chat.model.ChatRoomLabelItem

class ChatRoomLabelDelegate : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ChatRoomLabelItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatRoomLabelHolder(parent.inflate(R.layout.item_chat_room_label))
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts hold because this delegate's view type is assigned only to positions whose
        // item is a ChatRoomLabelItem.
        holder as ChatRoomLabelHolder
        val item = items[position] as ChatRoomLabelItem
        holder.bind(item)
    }
}
