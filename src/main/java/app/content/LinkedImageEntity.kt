package app.content

import n6.c_2

/**
 * href and image have no defaults and are non-null, so both are required.
 */
data class LinkedImageEntity(
        @c_2("href")
        val href: String,
        @c_2("image") val image: ImageEntity
) : BlockContent
