/*
 * Feed action holding a chat message, read from the messageType and message keys.
 */
package feedaction

import db.entity.chat.ChatEntity
import com.google.gson.annotations.SerializedName

data class ReplyChatActionEntity(
    @SerializedName("messageType")
    val messageType: String,
    @SerializedName("message")
    val message: ChatEntity
) : FeedAction
