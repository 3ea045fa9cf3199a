package app.mapper6

import app.base.DataMapper
import app.content.Paragraph
import app.model.ParagraphModel

class ElementListMapper(private val elementMapper: ElementMapper) :
    DataMapper<Paragraph, ParagraphModel>() {
    /**
     * A null paragraph gives null; otherwise its elements go through elementMapper.
     */
    override fun map(paragraph: Paragraph?): ParagraphModel? {
        return paragraph?.toElement(elementMapper)
    }
}
