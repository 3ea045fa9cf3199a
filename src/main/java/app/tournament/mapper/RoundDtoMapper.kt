/*
 * Exposes mapRoundDto as a DataMapper from RoundEntity to StatisticTeamSeasonModel, passing it the
 * injected TournamentDtoMapper for the nested seasons; null input gives null.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.tournament.entity.RoundEntity
import statistics.StatisticTeamSeasonModel

class RoundDtoMapper(
    private val mapper: TournamentDtoMapper
) : DataMapper<RoundEntity, StatisticTeamSeasonModel>() {
    override fun transform(input: RoundEntity?): StatisticTeamSeasonModel? {
        return input?.let {
            mapRoundDto(input, mapper)
        }
    }
}
