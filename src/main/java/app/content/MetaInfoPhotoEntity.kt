package app.content

import n6.c_2

/**
 * Not a BlockContent. Width and height have no defaults and are required.
 */
data class MetaInfoPhotoEntity(
        @c_2("width")
        val width: Int,
        @c_2("height")
        val height: Int)
