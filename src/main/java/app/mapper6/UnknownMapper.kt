/*
 * Maps the element values that ContentItemMapper routes as unknown to an UnknownModel that keeps
 * the raw text; null gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.UnknownElementEntity
import app.model.UnknownModel

class UnknownMapper : DataMapper<UnknownElementEntity, UnknownModel>() {
    override fun transform(input: UnknownElementEntity?): UnknownModel? {
        return if(input != null) {
            input.mapUnknown()
        } else {
            null
        }
    }
}
