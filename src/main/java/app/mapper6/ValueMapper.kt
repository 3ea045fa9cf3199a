package app.mapper6

import app.base.DataMapper
import app.content.UnknownBodyEntity
import app.model.ValueModel

class ValueMapper : DataMapper<UnknownBodyEntity, ValueModel>() {
    /**
     * Null input gives null; only raw carries over, through mapValue.
     */
    override fun transform(input: UnknownBodyEntity?): ValueModel? = input?.mapValue()
}
