/*
 * Handles decoration rows in the chat list. Matching, inflation and binding all key on
 * chat.model.DecorationItem, so an item of another type never reaches the casts in
 * onBindViewHolder.
 */
package chat.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.ui2.DecorationHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.inflate

/**
 * Matches chat.model.DecorationItem and shows it with DecorationHolder in the item_chat_data_info
 * layout.
 */
class DataInfoDelegate : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is chat.model.DecorationItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated once per new holder; a recycled holder keeps this view and only gets a fresh
        // bind.
        val itemView = parent.inflate(R.layout.item_chat_data_info)
        return DecorationHolder(itemView)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The casts succeed because the adapter routes here only holders and positions of this
        // delegate's view type.
        holder as DecorationHolder
        val item = items[position] as chat.model.DecorationItem
        holder.bind(item)
    }
}
