package app.match.summary2

import androidx.room.Embedded
import app.user.entity.UserEntity
import n6.c_2

/**
 * Room stores user's fields in columns prefixed user_ wherever this is embedded.
 */
data class SummaryChatMessageEntity(
    @c_2("chatId") val chatId: String,
    @c_2("text") val text: String,
    @Embedded(prefix = "user_")
    @c_2("user") val user: UserEntity
)
