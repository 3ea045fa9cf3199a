/*
 * A DataMapper from ReactEntity to ReactModel; null stays null, and the injected
 * DomainObjectMapper is passed on to convert the nested object.
 */
package mapper

import app.base.DataMapper
import app.reaction.ReactModel
import reaction.ReactEntity

class StandingLineDomainMapper(
    private val mapper: DomainObjectMapper
) : DataMapper<ReactEntity, ReactModel>() {

    override fun transform(entity: ReactEntity?): ReactModel? =
        entity?.let { StandingLineDomainMapping.map(it, mapper) }
}
