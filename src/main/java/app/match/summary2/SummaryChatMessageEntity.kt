/*
 * Gson-mapped chat message. Room stores its user fields inline as columns prefixed "user_".
 */
package app.match.summary2

import androidx.room.Embedded
import app.user.entity.UserEntity
import com.google.gson.annotations.SerializedName

data class SummaryChatMessageEntity(
    @SerializedName("chatId") val chatId: String,
    @SerializedName("text") val text: String,
    @Embedded(prefix = "user_")
    @SerializedName("user") val user: UserEntity
)
