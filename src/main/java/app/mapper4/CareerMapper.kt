/*
 * Converts a CareerEntity into a CareerModel through CareerModelMapper and the injected
 * LastFiveDomainToUiMapper, returning null for null input.
 */
package app.mapper4

import app.base.DataMapper
import entity.CareerEntity
import model.CareerModel

class CareerMapper(private val mapper: LastFiveDomainToUiMapper) :
    DataMapper<CareerEntity, CareerModel>() {

    override fun transform(entity: CareerEntity?) = when (entity) {
        is CareerEntity -> CareerModelMapper.map(entity, mapper)
        else -> null
    }
}
