package app.content

import n6.c_2

/**
 * Internal to its module; values holds an Element, not BlockContent.
 */
internal data class BlockElementEntity(
    @c_2("type") val type: String? = null,
    @c_2("raw") val raw: String? = null,
    @c_2("value") val values: Element? = null,
)
