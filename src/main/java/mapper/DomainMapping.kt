/*
 * Copies a ReactObjectEntity's id, object class and likes count into a ReactObjectModel, field for
 * field.
 */
package mapper

import app.reaction.ReactObjectModel
import reaction.ReactObjectEntity

object DomainMapping {

    fun map(entity: ReactObjectEntity): ReactObjectModel = entity.mapDomain()

    private fun ReactObjectEntity.mapDomain() = ReactObjectModel(
        id,
        objectClass,
        likesCount
    )
}
