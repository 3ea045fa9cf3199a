/*
 * Adapts mapNameDto to the DataMapper contract, turning a NameEntity into a NameDto and giving
 * null for null input.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.tournament.entity.NameEntity
import statistics.NameDto

class NameDtoMapper : DataMapper<NameEntity, NameDto>() {
    override fun transform(input: NameEntity?): NameDto? {
        return input?.let {
            mapNameDto(input)
        }
    }
}
