package app.content

import n6.c_2

/**
 * url is the only field and may be null when absent.
 */
data class InstagramEntity(
        @c_2("url")
        val url: String? = null
) : BlockContent
