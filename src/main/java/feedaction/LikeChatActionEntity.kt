/*
 * Feed action pairing a chat message with a reaction on it; JSON keys objectType and object fill
 * messageType and message.
 */
package feedaction

import db.entity.chat.ChatEntity
import com.google.gson.annotations.SerializedName
import reaction.ReactEntity

data class LikeChatActionEntity(
    @SerializedName("objectType")
    val messageType: String,
    @SerializedName("object")
    val message: ChatEntity,
    @SerializedName("reaction")
    val reaction: ReactEntity
) : FeedAction
