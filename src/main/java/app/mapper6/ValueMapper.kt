/*
 * Maps an unknown body block to an empty UnknownBodyModel through mapValue; null gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.UnknownBodyEntity
import app.model.UnknownBodyModel

class ValueMapper : DataMapper<UnknownBodyEntity, UnknownBodyModel>() {
    override fun transform(input: UnknownBodyEntity?): UnknownBodyModel? = input?.mapValue()
}
