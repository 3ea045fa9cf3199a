/*
 * Shows ChatRoomModel entries as room rows in a delegating chat list. The click callback is handed
 * to each holder once, when the holder is created. Every later bind only pushes the model at that
 * position into the holder.
 */
package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.ui2.ChatRoomHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate
import chat.model.ChatRoomModel

class ChatRoomDelegate(
    private val openChatListener: (String, String) -> Unit,
) : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ChatRoomModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatRoomHolder(
            parent.inflate(R.layout.item_chat_room),
            openChatListener
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast holds because the adapter routes here only holders this delegate created, for
        // positions where isForViewType matched a ChatRoomModel.
        holder as ChatRoomHolder
        val item = items[position] as ChatRoomModel
        holder.bind(item)
    }
}
