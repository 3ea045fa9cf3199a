package app.content

import n6.c_2

/**
 * Every field is optional: text and source null, width and height 0.
 */
data class ImageEntity(
        @c_2("text") val text: String? = null,
        @c_2("width") val width: Int = 0,
        @c_2("height") val height: Int = 0,
        @c_2("source") val source: String? = null
) : BlockContent
