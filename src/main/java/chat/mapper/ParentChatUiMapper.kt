/*
 * Maps a stored ParentChatEntity to the UI ParentMessage through toParentChatUi and the injected
 * user mapper.
 */
package chat.mapper

import app.base.DataMapper
import app.user.mapper.UserFragmentMapper
import db.entity.chat.ParentChatEntity
import chat.model.ParentMessage

class ParentChatUiMapper(
    private val userMapper: UserFragmentMapper
) : DataMapper<ParentChatEntity, ParentMessage>() {

    override fun transform(parentChat: ParentChatEntity?): ParentMessage? {
        return parentChat?.toParentChatUi(userMapper)
    }
}
