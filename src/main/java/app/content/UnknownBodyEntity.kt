package app.content

import n6.c_2

/**
 * Holds only the raw text. raw stays null when no value is supplied.
 */
data class UnknownBodyEntity(
        @c_2("raw")
        val raw: String? = null
) : BlockContent
