/*
 * Builds the stored entity for the message a chat message replies to, with the same field handling
 * as ChatModelMapping but no likes, reaction, title or further parent.
 */
package chat.mapper

import app.fragments.ParentChatMessageFragment
import app.user.mapper.UserShortEntityMapper
import db.entity.chat.ParentChatEntity
import utils.NumberUtils

fun ParentChatMessageFragment.toParentChatModel(
    userMapper: UserShortEntityMapper
): ParentChatEntity {
    return buildParentChatModel(userMapper)
}

private fun ParentChatMessageFragment.buildParentChatModel(
    userMapper: UserShortEntityMapper,
): ParentChatEntity {
    // ctime goes through NumberUtils.parseLongOrDefault with fallback 0.
    return ParentChatEntity(
        messageId = id,
        chatId = chatId,
        text = text,
        createdTime = NumberUtils.parseLongOrDefault(ctime, 0),
        user = userMapper.mapNonNull(user.fragments.userFragment),
        isEdited = isEdited,
        isDeleted = isDeleted
    )
}
