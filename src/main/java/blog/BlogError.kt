package blog

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Why the blog editor refused a post: its error code, such as WAITING or NOT_AUTHORIZED.
 */
data class BlogError(
  @JsonKey("error") val error: String?
)
