/*
 * Converts a block element into a ParagraphElement that keeps the element's type and raw text,
 * sending its values to the link, text or unknown mapper by runtime type. The when has no else
 * branch, so a new values subtype needs a branch here before this compiles.
 */
package app.mapper6

import app.base.DataMapper
import app.content.BlockElementEntity
import app.content.LinkEntity
import app.content.TextEntity
import app.content.UnknownElementEntity
import app.model.ParagraphElement

class ContentItemMapper(
    private val linkMapper: LinkMapper,
    private val textMapper: TextMapper,
    private val unknownMapper: UnknownMapper
) : DataMapper<BlockElementEntity, ParagraphElement>() {
    /**
     * Never returns null: a missing element or missing values both give a default
     * ParagraphElement().
     */
    override fun transform(input: BlockElementEntity?): ParagraphElement {
        val content = input?.values
        return if (input != null && content != null) {
            ParagraphElement(
                innerType = input.type,
                raw = input.raw,
                innerContent = when (content) {
                    is LinkEntity -> linkMapper.map(content)
                    is TextEntity -> textMapper.map(content)
                    is UnknownElementEntity -> unknownMapper.map(content)
                }
            )
        } else {
            ParagraphElement()
        }
    }
}
