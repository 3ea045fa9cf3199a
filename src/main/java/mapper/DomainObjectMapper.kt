/*
 * A DataMapper from ReactObjectEntity to ReactObjectModel; a null entity yields null, and any
 * other entity goes through DomainMapping.
 */
package mapper

import app.base.DataMapper
import app.reaction.ReactObjectModel
import reaction.ReactObjectEntity

class DomainObjectMapper : DataMapper<ReactObjectEntity, ReactObjectModel>() {

    override fun transform(entity: ReactObjectEntity?): ReactObjectModel? =
        entity?.let(DomainMapping::map)
}
