/*
 * Gson result for a published post: success flag, post status and article ID.
 */
package blog

import com.google.gson.annotations.SerializedName as JsonKey

data class PublishedBlogPostResponse(
  @JsonKey("isOK") val isOK: Boolean,
  @JsonKey("postStatus") val postStatus: String,
  @JsonKey("articleID") val articleID: String
)
