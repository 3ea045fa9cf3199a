/*
 * Gson result of creating a blog post: a success flag plus an error object.
 */
package blog

import com.google.gson.annotations.SerializedName as JsonKey

data class CreateBlogPostResponse(
  @JsonKey("isOK") val isOK: Boolean,
  @JsonKey("error") val error: BlogError
)
