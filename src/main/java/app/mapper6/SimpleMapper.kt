/*
 * A DataMapper that maps an AdEntity to a SimpleModel through toSimpleModel, returning null for
 * null input.
 */
package app.mapper6

import app.base.DataMapper
import app.content.AdEntity
import app.model.SimpleModel

class SimpleMapper : DataMapper<AdEntity, SimpleModel>() {
    override fun transform(entity: AdEntity?): SimpleModel? {
        return entity?.toSimpleModel()
    }

}
