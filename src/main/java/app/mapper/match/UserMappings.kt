/*
 * Copies the chat id and text, and maps the message's nested user fragment through
 * UserShortEntityMapper.mapNonNull.
 */
package app.mapper.match

import app.fragments.ParentChatMessageFragment
import app.match.summary2.SummaryChatMessageEntity
import app.user.mapper.UserShortEntityMapper

fun ParentChatMessageFragment.toUser(
    userMapper: UserShortEntityMapper,
) = SummaryChatMessageEntity(
    chatId,
    text,
    userMapper.mapNonNull(user.fragments.userFragment),
)
