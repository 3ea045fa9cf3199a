/*
 * Maps a parent chat message fragment to a ParentChatEntity via toParentChatModel, using the
 * injected short user mapper.
 */
package chat.mapper

import app.base.DataMapper
import app.fragments.ParentChatMessageFragment
import app.user.mapper.UserShortEntityMapper
import db.entity.chat.ParentChatEntity

class ParentChatMapper(
    private val userMapper: UserShortEntityMapper
) : DataMapper<ParentChatMessageFragment, ParentChatEntity>() {

    override fun transform(parentChat: ParentChatMessageFragment?): ParentChatEntity? {
        return parentChat?.toParentChatModel(userMapper)
    }
}
