/*
 * Maps a format entity to a SizeModel through mapSize; null gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.FormatEntity
import app.model.SizeModel

class SizeMapper : DataMapper<FormatEntity, SizeModel>() {
    override fun transform(input: FormatEntity?): SizeModel? = input?.mapSize()
}
