/*
 * Builds the stored ChatEntity for a chat message fragment: ids, text and flags are copied, the
 * user goes through the short user mapper, and the replied-to message through ParentChatMapper.
 */
package chat.mapper

import reaction.UserReaction
import app.fragments.ChatMessageFragment
import app.user.mapper.UserShortEntityMapper
import db.entity.chat.ChatEntity
import utils.NumberUtils

fun ChatMessageFragment.toChatModel(
    userMapper: UserShortEntityMapper,
    parentChatMapper: ParentChatMapper
): ChatEntity {
    return buildChatModel(userMapper, parentChatMapper)
}

private fun ChatMessageFragment.buildChatModel(
    userMapper: UserShortEntityMapper,
    parentChatMapper: ParentChatMapper,
): ChatEntity {
    // createdTime comes from NumberUtils.parseLongOrDefault with 0 as the fallback, and chatTitle
    // is null when the message carries no room.
    return ChatEntity(
        messageId = id,
        chatId = chatId,
        text = text,
        createdTime = NumberUtils.parseLongOrDefault(ctime, 0),
        user = userMapper.mapNonNull(user.fragments.userFragment),
        parentMessage = parentChatMapper.map(parentMessage?.fragments?.parentChatMessageFragment),
        likesCount = likesCount,
        // Reactions without a matching local constant fall back to NONE
        userReaction = try {
            // valueOf matches the constant name exactly; an unknown name raises
            // IllegalArgumentException, which the catch absorbs.
            UserReaction.valueOf(userReaction.name)
        } catch (e: Throwable) {
            UserReaction.NONE
        },
        isEdited = isEdited,
        isDeleted = isDeleted,
        chatTitle = room?.title
    )
}
