/*
 * Provides the list row for SummaryChatMessageEntity items, chosen by type alone and shown with
 * the summary chat layout; the holder receives the no-argument discuss callback.
 */
package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.ChatMessageViewHolder
import app.match.summary2.SummaryChatMessageEntity
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

class ChatMessageDelegate(
    private val discussListener: () -> Unit
) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is SummaryChatMessageEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatMessageViewHolder(parent.inflate(R.layout.item_match_summary_chat), discussListener)
    }

    /**
     * Payloads are ignored, so each bind redraws the whole row from the entity; the casts assume
     * this position passed isForViewType.
     */
    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ChatMessageViewHolder).bind(items[position] as SummaryChatMessageEntity)
    }
}
