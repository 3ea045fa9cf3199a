/*
 * Backs the chat's offline store with ChatDao and adds no caching, threading or mapping of its
 * own; the reads return the DAO's Single unchanged, so their subscribers choose the thread.
 */
package chat

import app.chat.dao.ChatDao
import db.entity.chat.ChatEntity
import db.entity.chat.ChatRoomEntity
import io.reactivex.Single

/**
 * Each method forwards straight to ChatDao.
 */
class ChatLocalDataSourceImpl(
    private val chatDao: ChatDao,
) : ChatLocalDataSource {

    /**
     * The before and after ordering and the meaning of a zero time rest on the DAO's queries, not
     * on this class.
     */
    override fun getNewestMessages(chatId: String, time: Long, limit: Int): Single<List<ChatEntity>> =
        chatDao.getChatMessagesBefore(chatId, time, limit)

    override fun getMessages(chatId: String, time: Long, limit: Int): Single<List<ChatEntity>> =
        chatDao.getChatMessagesAfter(chatId, time, limit)

    override fun saveMessages(messages: List<ChatEntity>) {
        chatDao.insertChatMessages(messages)
    }

    override fun clearMessages(chatId: String) {
        chatDao.deleteChatMessages(chatId)
    }

    override fun getChatRooms(): Single<List<ChatRoomEntity>> = chatDao.getAllChatRooms()

    override fun getChatRoom(chatId: String): Single<ChatRoomEntity> = chatDao.getChatRoom(chatId)

    override fun insertChatRoom(chatRoom: ChatRoomEntity) {
        chatDao.insertChatRoom(chatRoom)
    }

    /**
     * Uses the same DAO insert as insertChatRoom, so saving and inserting one room behave alike
     * here.
     */
    override fun saveChatRoom(chatRoom: ChatRoomEntity) {
        chatDao.insertChatRoom(chatRoom)
    }

    override fun insertChatRooms(chatRooms: List<ChatRoomEntity>) {
        chatDao.insertChatRooms(chatRooms)
    }
}
