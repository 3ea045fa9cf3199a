package app.content

import n6.c_2

/**
 * With no arguments: neither bold nor italic, and color stays null.
 */
data class FormatEntity(
        @c_2("bold")
        val bold: Boolean = false,
        @c_2("italic")
        val italic: Boolean = false,
        @c_2("color")
        val color: String? = null
)
