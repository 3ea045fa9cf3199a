/*
 * Feed action pairing a blog post with a reaction on it; JSON keys objectType and object fill
 * messageType and blogPost.
 */
package feedaction

import com.google.gson.annotations.SerializedName
import app.content.BlogEntity
import reaction.ReactEntity

data class LikeBlogPostActionEntity(
    @SerializedName("objectType")
    val messageType: String,
    @SerializedName("object")
    val blogPost: BlogEntity,
    @SerializedName("reaction")
    val reaction: ReactEntity
) : FeedAction
