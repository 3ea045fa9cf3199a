/*
 * Unwraps a chatroom from ChatroomsQuery and reuses toChatListModel; a null at chatroom, fragments
 * or chatroomFragment yields null.
 */
package chat.mapper

import app.base.DataMapper
import app.comments.ChatroomsQuery
import db.entity.chat.ChatRoomEntity

class ChatListWrapperMapper(
    private val chatListEntityMapper: ChatMessageListMapper
) : DataMapper<ChatroomsQuery.Chatroom, ChatRoomEntity>() {

    override fun transform(chatroom: ChatroomsQuery.Chatroom?): ChatRoomEntity? {
        return chatroom?.fragments?.chatroomFragment?.toChatListModel(chatListEntityMapper)
    }
}
