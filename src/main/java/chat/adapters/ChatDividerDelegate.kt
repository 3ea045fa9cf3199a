/*
 * Renders chat.model.ChatDividerItem entries as a fixed divider row. The delegate claims those
 * items, inflates item_chat_divider into a placeholder holder, and binds nothing, because the row
 * carries no per-item data.
 */
package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.ui2.ChatPlaceholderViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate

class ChatDividerDelegate : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is chat.model.ChatDividerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatPlaceholderViewHolder(parent.inflate(R.layout.item_chat_divider))
    }

    /**
     * Left empty, so a recycled divider view shows only what its layout defines.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {}
}
