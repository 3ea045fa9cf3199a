/*
 * Builds a ChatRoomEntity from a chatroom fragment, copying id, title and pin flag and converting
 * messages through the given list mapper.
 */
package chat.mapper

import app.fragments.ChatroomFragment
import db.entity.chat.ChatRoomEntity
import db.entity.chat.ChatMessageList

fun ChatroomFragment.toChatListModel(
    chatListEntityMapper: ChatMessageListMapper,
): ChatRoomEntity {
    return buildChatListModel(chatListEntityMapper)
}

private fun ChatroomFragment.buildChatListModel(
    chatListEntityMapper: ChatMessageListMapper,
): ChatRoomEntity {
    // A null from the list mapper becomes an empty list, so messages is never null.
    return ChatRoomEntity(
        roomId = this.id,
        title = this.title,
        isPinned = this.pin,
        messages = chatListEntityMapper.map(this.messages) ?: ChatMessageList(emptyList())
    )
}
