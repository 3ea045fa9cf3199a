/*
 * Describes one chat message that is both a Room row in "chat_table" and an object parsed by Gson,
 * so some JSON keys and column names differ: creation time is "ctime" in JSON but "time" in the
 * table. The author and the optional quoted parent message are flattened into this row's columns
 * under the "user_" and "parent_" prefixes. Because Room joins nested prefixes, the parent's
 * author lands under "parent_user_". equals and hashCode cover every constructor property.
 */
package db.entity.chat

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import reaction.UserReaction
import app.user.entity.UserEntity
import event.EventValue
import com.google.gson.annotations.SerializedName
import news.NewsEntity

/**
 * messageId is the primary key, stored as column "id", so only one row per message id can exist.
 * Room sets parentMessage to null when all of its "parent_" columns are null.
 */
@Entity(tableName = "chat_table")
data class ChatEntity(
        @PrimaryKey @ColumnInfo(name = "id") @SerializedName("id") val messageId: String,
        @SerializedName("chatId") val chatId: String,
        @SerializedName("text") val text: String,
        @ColumnInfo(name = "time") @SerializedName("ctime") val createdTime: Long,
        @Embedded(prefix = "user_")
        @SerializedName("user") val user: UserEntity,
        @Embedded(prefix = "parent_")
        @SerializedName("parentMessage") val parentMessage: ParentChatEntity?,
        @SerializedName("likesCount") val likesCount: Int = 0,
        @SerializedName("userReaction") val userReaction: UserReaction = UserReaction.NONE,
        @SerializedName("isEdited") val isEdited: Boolean,
        @SerializedName("isDeleted") val isDeleted: Boolean,
        @SerializedName("chatTitle") val chatTitle: String? = null
    ) : EventValue, NewsEntity {
    /**
     * Compares all eleven constructor properties one by one. user and parentMessage use their own
     * equals, so two messages quoting the same reply are equal only if ParentChatEntity.equals
     * also agrees.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatEntity) return false

        if (messageId != other.messageId) return false
        if (chatId != other.chatId) return false
        if (text != other.text) return false
        if (createdTime != other.createdTime) return false
        if (user != other.user) return false
        if (parentMessage != other.parentMessage) return false
        if (likesCount != other.likesCount) return false
        if (userReaction != other.userReaction) return false
        if (isEdited != other.isEdited) return false
        if (isDeleted != other.isDeleted) return false
        if (chatTitle != other.chatTitle) return false

        return true
    }

    /**
     * Folds the same eleven properties as equals, multiplying by 31 at each step, so equal
     * messages always get equal hashes. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + user.hashCode()
        // A null parent adds 0, and so does a null chatTitle below.
        result = 31 * result + (parentMessage?.hashCode() ?: 0)
        result = 31 * result + likesCount
        result = 31 * result + userReaction.hashCode()
        // Booleans add 1 or 0 here rather than Boolean.hashCode, which is still consistent with
        // equals.
        result = 31 * result + (if (isEdited) 1 else 0)
        result = 31 * result + (if (isDeleted) 1 else 0)
        result = 31 * result + (chatTitle?.hashCode() ?: 0)
        return result
    }
}
