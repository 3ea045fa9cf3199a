package app.content

import n6.c_2

/**
 * A null format differs from FormatEntity(), whose flags are false and color null.
 */
data class LinkEntity(
        @c_2("text") val text: String? = null,
        @c_2("href") val href: String? = null,
        @c_2("format") val format: FormatEntity? = null
) : Element()
