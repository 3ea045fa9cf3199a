package app.match.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.match.holders.ChatMessageViewHolder
import app.match.summary2.SummaryChatMessageEntity
import d7.d_2
import etalon.sports.ru.extension.inflate
import etalon.sports.ru.match.R

class ChatMessageDelegate(
    private val discussListener: () -> Unit
) : d_2<List<Any?>>() {

    /**
     * Type check only, so a null item gives false. Every SummaryChatMessageEntity uses this
     * layout.
     */
    override fun a(items: List<Any?>, position: Int): Boolean {
        return items[position] is SummaryChatMessageEntity
    }

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatMessageViewHolder(parent.inflate(R.layout.item_match_summary_chat), discussListener)
    }

    /**
     * Payloads are ignored. A holder of another type makes the hard cast throw ClassCastException.
     */
    override fun b(
        items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ChatMessageViewHolder).bind(items[position] as SummaryChatMessageEntity)
    }
}
