/*
 * Converts a parent chat message fragment into a SummaryChatMessageEntity through toUser, passing
 * along the injected UserShortEntityMapper for the author; a null message returns null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.ParentChatMessageFragment
import app.match.summary2.SummaryChatMessageEntity
import app.user.mapper.UserShortEntityMapper

class UserMapper(
    private val userMapper: UserShortEntityMapper,
) : DataMapper<ParentChatMessageFragment, SummaryChatMessageEntity>() {

    override fun transform(
        chatMessage: ParentChatMessageFragment?,
    ): SummaryChatMessageEntity? =
        chatMessage
            ?.let {
                it.toUser(userMapper)
            }
}
