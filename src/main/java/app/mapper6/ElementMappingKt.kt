package app.mapper6

import app.content.Paragraph
import app.model.ParagraphModel

/**
 * The model holds only this paragraph's elements, mapped by elementMapper.
 */
fun Paragraph.toElement(elementMapper: ElementMapper): ParagraphModel {
    return ParagraphModel(
        elements = elementMapper.mapAll(this.elements)
    )
}
