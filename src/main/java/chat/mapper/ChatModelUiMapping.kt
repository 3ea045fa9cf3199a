/*
 * Converts a stored chat message into the UI ChatMessage, carrying over every field the UI model
 * takes.
 */
package chat.mapper

import app.user.mapper.UserFragmentMapper
import db.entity.chat.ChatEntity
import chat.model.ChatMessage

fun ChatEntity.toChatUi(
    userMapper: UserFragmentMapper,
    parentChatMapper: ParentChatUiMapper,
): ChatMessage {
    return buildChatUi(userMapper, parentChatMapper)
}

private fun ChatEntity.buildChatUi(
    userMapper: UserFragmentMapper,
    parentChatMapper: ParentChatUiMapper
): ChatMessage {
    // messageId becomes id and createdTime becomes time; the user goes through mapNonNull and the
    // parent message through map, the rest is copied unchanged.
    return ChatMessage(
        id = this.messageId,
        chatId = this.chatId,
        time = this.createdTime,
        text = this.text,
        user = userMapper.mapNonNull(this.user),
        parentMessage = parentChatMapper.map(this.parentMessage),
        likesCount = this.likesCount,
        userReaction = this.userReaction,
        isEdited = this.isEdited,
        isDeleted = this.isDeleted,
        chatTitle = this.chatTitle
    )
}
