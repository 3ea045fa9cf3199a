package app.content

import n6.c_2

/**
 * Defaults to an empty element list, so a paragraph may hold no elements.
 */
data class ParagraphEntity(
    @c_2("elements")
    val elements: List<BlockElementEntity> = emptyList()
) : BlockContent
