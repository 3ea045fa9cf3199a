package app.content

import n6.c_2

/**
 * Internal; itemList defaults to empty, never null.
 */
internal data class BulletListEntity(
    @c_2("type") val type: String? = null,
    @c_2("style") val style: String? = null,
    @c_2("items") val itemList: List<Paragraph> = emptyList(),
) : BlockContent
