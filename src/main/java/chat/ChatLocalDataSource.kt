package chat

import db.entity.chat.ChatEntity
import db.entity.chat.ChatRoomEntity
import io.reactivex.Single

/**
 * The offline store of the chat: cached messages of each room and the room list.
 */
interface ChatLocalDataSource {

    /**
     * Messages before time, newest first; a time of 0 gives the newest ones.
     */
    fun getNewestMessages(chatId: String, time: Long, limit: Int): Single<List<ChatEntity>>

    /**
     * Messages after time, oldest first; a time of 0 gives the oldest ones.
     */
    fun getMessages(chatId: String, time: Long, limit: Int): Single<List<ChatEntity>>

    fun saveMessages(messages: List<ChatEntity>)

    fun clearMessages(chatId: String)

    fun getChatRooms(): Single<List<ChatRoomEntity>>

    fun getChatRoom(chatId: String): Single<ChatRoomEntity>

    fun insertChatRoom(chatRoom: ChatRoomEntity)

    fun saveChatRoom(chatRoom: ChatRoomEntity)

    fun insertChatRooms(chatRooms: List<ChatRoomEntity>)
}
