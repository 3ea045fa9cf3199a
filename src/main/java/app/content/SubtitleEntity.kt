package app.content

import n6.c_2

/**
 * Both fields are optional: text defaults to null and level to 0.
 */
data class SubtitleEntity(
    @c_2("text")
    val text: String? = null,
    @c_2("level")
    val level: Int = 0
) : BlockContent
