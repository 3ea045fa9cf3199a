/*
 * Converts the replied-to message entity into its UI form, renaming messageId to id and
 * createdTime to time.
 */
package chat.mapper

import app.user.mapper.UserFragmentMapper
import db.entity.chat.ParentChatEntity
import chat.model.ParentMessage

fun ParentChatEntity.toParentChatUi(
    userMapper: UserFragmentMapper,
): ParentMessage {
    return buildParentChatUi(userMapper)
}

private fun ParentChatEntity.buildParentChatUi(
    userMapper: UserFragmentMapper,
): ParentMessage {
    // The user goes through mapNonNull; the remaining fields are copied unchanged.
    return ParentMessage(
        id = this.messageId,
        chatId = this.chatId,
        time = this.createdTime,
        text = this.text,
        user = userMapper.mapNonNull(this.user),
        isEdited = this.isEdited,
        isDeleted = this.isDeleted
    )
}
