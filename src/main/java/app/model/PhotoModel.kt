package app.model

import java.io.Serializable

/**
 * The main photo of a news item or blog post.
 */
data class PhotoModel(val url: String? = null, val width: Int = 0, val height: Int = 0) : Serializable
