package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.ui2.ChatPlaceholderViewHolder
import d7.d_2
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate

/**
 * Dividers carry nothing to show, so the holder is just the inflated layout.
 */
class ChatDividerDelegate : d_2<@JvmSuppressWildcards List<Any>>() {

    override fun a(items: List<Any>, position: Int): Boolean {
        return items[position] is chatmodel.ChatDividerItem
    }

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatPlaceholderViewHolder(parent.inflate(R.layout.item_chat_divider))
    }

    /**
     * Left empty on purpose: the divider view needs no data from the item.
     */
    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {}
}
