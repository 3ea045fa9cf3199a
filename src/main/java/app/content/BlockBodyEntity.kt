package app.content

import n6.c_2

/**
 * Every field is nullable with a default, so a no-argument construction is valid.
 */
data class BlockBodyEntity(
    @c_2("type") val type: String? = null,
    @c_2("raw") val raw: String? = null,
    @c_2("value") val values: BlockContent? = null,
)
