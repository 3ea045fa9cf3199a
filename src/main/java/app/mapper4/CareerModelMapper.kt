/*
 * Builds a CareerModel from the entity's player, mapped by the supplied LastFiveDomainToUiMapper;
 * map only forwards to mapImpl.
 */
package app.mapper4

import entity.CareerEntity
import model.CareerModel

object CareerModelMapper {
    fun map(entity: CareerEntity, mapper: LastFiveDomainToUiMapper) = mapImpl(entity, mapper)

    private fun mapImpl(entity: CareerEntity, mapper: LastFiveDomainToUiMapper) = CareerModel(
        mapper.map(entity.player)
    )
}
