package db.entity.chat

import androidx.room.ColumnInfo

/**
 * The messages of a chat room, stored in one column (messages_list) through the chat list
 * converter. addAll appends messages in place, as a cached room gains the ones that arrive live.
 */
data class ChatMessageList(
    @ColumnInfo(name = "list") var messages: List<ChatEntity>
) {
    fun addAll(items: List<ChatEntity>) {
        messages = messages + items
    }
}
