package app.content

import n6.c_2

/**
 * Embedded in NewsEntity as photo_url, photo_width and photo_height. The size defaults to 0.
 */
data class PhotoEntity(
    @c_2("url")
    var url: String? = null,
    @c_2("width")
    var width: Int = 0,
    @c_2("height")
    var height: Int = 0
)
