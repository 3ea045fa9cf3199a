/*
 * Maps one chat message fragment to a ChatEntity through toChatModel, passing along the user and
 * parent-message mappers it was given.
 */
package chat.mapper

import app.base.DataMapper
import app.fragments.ChatMessageFragment
import app.user.mapper.UserShortEntityMapper
import db.entity.chat.ChatEntity

class ChatModelMapper(
    private val userMapper: UserShortEntityMapper,
    private val parentChatMapper: ParentChatMapper
) : DataMapper<ChatMessageFragment, ChatEntity>() {

    override fun transform(message: ChatMessageFragment?): ChatEntity? {
        return message?.toChatModel(userMapper, parentChatMapper)
    }
}
