/*
 * A chat room row in "chat_room_table", also read from JSON, with its message list embedded under
 * "messages_" columns. hasNewMessage is a mutable local flag that has no JSON key. It is left out
 * of equals and hashCode, so setting it never changes the room's equality or its place in a hash
 * set.
 */
package db.entity.chat

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "chat_room_table")
data class ChatRoomEntity(
    @PrimaryKey @ColumnInfo(name = "id") @SerializedName("id") val roomId: String,
    @SerializedName("title") val title: String,
    @ColumnInfo(name = "pin") @SerializedName("pin") val isPinned: Boolean,
    @Embedded(prefix = "messages_") @SerializedName("messages") val messages: ChatMessageList,
    var hasNewMessage: Boolean = false,
) {
    // hasNewMessage is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here because its javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as ChatRoomEntity

        if (roomId != other.roomId) return false
        if (title != other.title) return false
        if (isPinned != other.isPinned) return false
        if (messages != other.messages) return false

        return true
    }

    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = 31 * result + title.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so pinning a room changes its
        // hash.
        result = 31 * result + isPinned.hashCode()
        result = 31 * result + messages.hashCode()
        return result
    }
}
