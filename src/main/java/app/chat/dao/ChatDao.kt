/*
 * Caches chat rooms and each chat's messages by chatId, and reads messages a page at a time in
 * either direction around a cursor time.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import db.entity.chat.ChatEntity
import db.entity.chat.ChatRoomEntity

@Dao
interface ChatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatMessages(data: List<ChatEntity>)

    /**
     * A time of 0 removes the bound, so paging starts from the chat's oldest message; otherwise
     * this returns up to limit messages strictly newer than time, oldest first.
     */
    @Query(
        """
        SELECT *
        FROM chat_table
        WHERE :chatId == chatId AND (time > :time OR :time = 0)
        ORDER BY time ASC
        LIMIT :limit
    """
    )
    fun getChatMessagesAfter(chatId: String, time: Long, limit: Int): Single<List<ChatEntity>>

    /**
     * This mirrors the query above: up to limit messages strictly older than time, newest first,
     * or the chat's newest messages when time is 0.
     */
    @Query(
        """
        SELECT *
        FROM chat_table
        WHERE :chatId == chatId AND (time < :time OR :time = 0)
        ORDER BY time DESC
        LIMIT :limit
    """
    )
    fun getChatMessagesBefore(chatId: String, time: Long, limit: Int): Single<List<ChatEntity>>

    @Query("SELECT * FROM chat_room_table")
    fun getAllChatRooms(): Single<List<ChatRoomEntity>>

    @Query("SELECT * FROM chat_room_table  WHERE :chatId == id LIMIT 1")
    fun getChatRoom(chatId: String): Single<ChatRoomEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatRooms(data: List<ChatRoomEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatRoom(room: ChatRoomEntity)

    @Query("DELETE FROM chat_table WHERE :chatId = chatId")
    fun deleteChatMessages(chatId: String)

}
