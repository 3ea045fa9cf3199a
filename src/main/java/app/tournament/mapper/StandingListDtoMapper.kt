/*
 * Adapts mapStandingListDto to DataMapper, so a StandingListEntity becomes a
 * StatisticTeamStandingModel with the injected NameDtoMapper converting each name; null maps to
 * null.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.tournament.entity.StandingListEntity
import statistics.StatisticTeamStandingModel

class StandingListDtoMapper(private val mapper: NameDtoMapper) : DataMapper<StandingListEntity, StatisticTeamStandingModel>() {
    override fun transform(input: StandingListEntity?): StatisticTeamStandingModel? {
        return input?.let {
            mapStandingListDto(input, mapper)
        }
    }
}
