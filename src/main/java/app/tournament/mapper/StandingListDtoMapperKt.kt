/*
 * Puts the entity's names, each mapped to a NameDto, into the model's total list.
 */
package app.tournament.mapper

import app.tournament.entity.StandingListEntity
import statistics.StatisticTeamStandingModel

fun mapStandingListDto(input: StandingListEntity, nameDtoMapper: NameDtoMapper) = with(input) {
    StatisticTeamStandingModel(
        total = nameDtoMapper.mapAll(names)
    )
}
