package matchutil

import app.match.summary2.SummaryChatMessageEntity
import db.entity.chat.ChatEntity
import list.adapter.MatchDetailAdapter

/**
 * Shows a chat message that came over the socket in the summary's chat row: the row's message is
 * replaced in place and redrawn. A list without a chat row is left as it is.
 */
fun MatchDetailAdapter.updateMatchItem(chat: ChatEntity) {
    val list = items ?: return
    val index = list.indexOfFirst { it is SummaryChatMessageEntity }
    if (index == -1) return
    list[index] = SummaryChatMessageEntity(chat.chatId, chat.text, chat.user)
    notifyItemChanged(index)
}
