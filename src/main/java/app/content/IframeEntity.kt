package app.content

import n6.c_2

/**
 * Same fields as YoutubeEntity; dimensions of 0 mean no value was supplied.
 */
data class IframeEntity(
        @c_2("source")
        val source: String? = null,
        @c_2("width") val width: Int = 0,
        @c_2("height") val height: Int = 0
) : BlockContent
