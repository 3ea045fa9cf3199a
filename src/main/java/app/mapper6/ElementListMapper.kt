/*
 * A DataMapper that turns a ParagraphEntity into a ParagraphModel through toElement, returning
 * null for null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.ParagraphEntity
import app.model.ParagraphModel

class ElementListMapper(private val elementMapper: ContentItemMapper) :
    DataMapper<ParagraphEntity, ParagraphModel>() {
    override fun transform(paragraph: ParagraphEntity?): ParagraphModel? {
        return paragraph?.toElement(elementMapper)
    }
}
