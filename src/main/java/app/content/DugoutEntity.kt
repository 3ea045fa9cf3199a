package app.content

import n6.c_2

/**
 * Width and height default to 0, so zero and unset look alike.
 */
data class DugoutEntity(
        @c_2("source")
        val source: String? = null,
        @c_2("width") val width: Int = 0,
        @c_2("height") val height: Int = 0
) : BlockContent
