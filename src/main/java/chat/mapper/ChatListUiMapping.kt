/*
 * Builds the UI room model from a stored room, keeping only one message from its list.
 */
package chat.mapper

import db.entity.chat.ChatRoomEntity
import chat.model.ChatRoomModel

fun ChatRoomEntity.toChatListUi(
    chatMapper: ChatModelUiMapper,
): ChatRoomModel {
    return buildChatListUi(chatMapper)
}

private fun ChatRoomEntity.buildChatListUi(
    chatMapper: ChatModelUiMapper,
): ChatRoomModel {
    // The first list entry becomes lastMessage; firstOrNull passes null for a room without
    // messages.
    return ChatRoomModel(
        id = this.roomId,
        title = this.title,
        isPinned = this.isPinned,
        lastMessage = chatMapper.map(this.messages.messages.firstOrNull()),
        hasNewMessage = this.hasNewMessage
    )
}
