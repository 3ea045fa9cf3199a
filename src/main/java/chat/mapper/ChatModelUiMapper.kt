/*
 * Maps a stored ChatEntity to the UI ChatMessage through toChatUi, with the user and parent UI
 * mappers passed along.
 */
package chat.mapper

import app.base.DataMapper
import app.user.mapper.UserFragmentMapper
import db.entity.chat.ChatEntity
import chat.model.ChatMessage

class ChatModelUiMapper(
    private val userMapper: UserFragmentMapper,
    private val parentChatMapper: ParentChatUiMapper
) : DataMapper<ChatEntity, ChatMessage>() {

    override fun transform(chat: ChatEntity?): ChatMessage? {
        return chat?.toChatUi(userMapper, parentChatMapper)
    }
}
