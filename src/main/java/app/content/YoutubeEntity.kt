package app.content

import n6.c_2

/**
 * source may be null; width and height default to 0 when missing.
 */
data class YoutubeEntity(
        @c_2("source")
        val source: String? = null,
        @c_2("width") val width: Int = 0,
        @c_2("height") val height: Int = 0) : BlockContent
