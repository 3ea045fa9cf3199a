/*
 * Adapts a stored ChatRoomEntity to the UI ChatRoomModel through toChatListUi, using the injected
 * message UI mapper.
 */
package chat.mapper

import app.base.DataMapper
import db.entity.chat.ChatRoomEntity
import chat.model.ChatRoomModel

class ChatListUiMapper(
    private val chatMapper: ChatModelUiMapper
) : DataMapper<ChatRoomEntity, ChatRoomModel>() {

    override fun transform(chatRoom: ChatRoomEntity?): ChatRoomModel? {
        return chatRoom?.toChatListUi(chatMapper)
    }
}
