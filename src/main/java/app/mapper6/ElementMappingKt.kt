/*
 * Builds a paragraph model whose elements are each converted by the item mapper's mapAll.
 */
package app.mapper6

import app.content.ParagraphEntity
import app.model.ParagraphModel

fun ParagraphEntity.toElement(elementMapper: ContentItemMapper): ParagraphModel {
    return ParagraphModel(
        elements = elementMapper.mapAll(this.elements)
    )
}
