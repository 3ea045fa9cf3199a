package app.content

import n6.c_2

/**
 * Both fields are optional and default to null.
 */
data class TextEntity(
    @c_2("text") val text: String? = null,
    @c_2("format") val format: FormatEntity? = null,
) : Element()
