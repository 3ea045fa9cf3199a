/*
 * Maps a text entity to a TextModel through mapText with the size mapper; a null input gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.TextEntity
import app.model.TextModel

class TextMapper(private val formatMapper: SizeMapper) : DataMapper<TextEntity, TextModel>() {
    override fun transform(input: TextEntity?): TextModel? {
        return if (input != null) input.mapText(formatMapper) else null
    }
}
