/*
 * Converts a chat message fragment into an EditedCommentChatEntity. Most fields are copied as they
 * are, the time becomes a Long, the reaction is matched by enum name, and the nested user fragment
 * goes to the given user mapper.
 */
package app.convert

import reaction.UserReaction
import app.comment.EditedCommentChatEntity
import app.fragments.ChatMessageFragment
import app.user.mapper.UserShortEntityMapper

internal fun mapRecord(message: ChatMessageFragment, mapper: UserShortEntityMapper): EditedCommentChatEntity =
    mapRecordInternal(message, mapper)

private fun mapRecordInternal(message: ChatMessageFragment, mapper: UserShortEntityMapper): EditedCommentChatEntity{
    return EditedCommentChatEntity(
        id = message.id,
        chatId = message.chatId,
        time = message.ctime.toLong(),
        text = message.text,
        likesCount = message.likesCount,
        // Unknown or missing reaction values fall back to NONE
        userReaction = try {
            // valueOf needs an exact, case-sensitive constant name. A null raw value is turned
            // into an empty string first, so every mismatch throws and is caught below.
            UserReaction.valueOf(message.userReaction.rawValue.orEmpty())
        } catch (ignored: Throwable){
            UserReaction.NONE
        },
        isEdited = message.isEdited,
        isDeleted = message.isDeleted,
        user = mapper.mapNonNull(message.user.fragments.userFragment)
    )
}
