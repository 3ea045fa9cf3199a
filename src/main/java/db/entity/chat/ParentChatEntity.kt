/*
 * The quoted message a chat message replies to. It exists only as columns embedded inside its host
 * ChatEntity row, because it has no table or key of its own. It repeats the host's core fields but
 * has no parent, likes, reaction or title, so reply nesting stops at one level. equals and
 * hashCode cover all seven properties.
 */
package db.entity.chat

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.google.gson.annotations.SerializedName
import app.user.entity.UserEntity

data class ParentChatEntity(
    @ColumnInfo(name = "id") @SerializedName("id") val messageId: String,
    @SerializedName("chatId") val chatId: String,
    @SerializedName("text") val text: String,
    @ColumnInfo(name = "time") @SerializedName("ctime") val createdTime: Long,
    @Embedded(prefix = "user_")
    @SerializedName("user") val user: UserEntity,
    @SerializedName("isEdited") val isEdited: Boolean,
    @SerializedName("isDeleted") val isDeleted: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also rejects null, and further checks compare the seven properties in
        // declaration order.
        if (other !is ParentChatEntity) return false

        if (messageId != other.messageId) return false
        if (chatId != other.chatId) return false
        if (text != other.text) return false
        if (createdTime != other.createdTime) return false
        if (user != other.user) return false
        if (isEdited != other.isEdited) return false
        if (isDeleted != other.isDeleted) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier scheme as ChatEntity. Its result feeds into
        // ChatEntity.hashCode through parentMessage.
        var result = messageId.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + (if (isEdited) 1 else 0)
        result = 31 * result + (if (isDeleted) 1 else 0)
        return result
    }
}
