/*
 * Converts a ReactEntity into a ReactModel by copying the class, id and reaction type and mapping
 * the nested object entity through the given DomainObjectMapper's mapNonNull.
 */
package mapper

import app.reaction.ReactModel
import reaction.ReactEntity

object StandingLineDomainMapping {

    fun map(entity: ReactEntity, mapper: DomainObjectMapper): ReactModel = entity.mapStandingLine(mapper)

    private fun ReactEntity.mapStandingLine(mapper: DomainObjectMapper) = ReactModel(
        objectClass,
        objectID,
        reactionType,
        mapper.mapNonNull(objectEntity)
    )
}
