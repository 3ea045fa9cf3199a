/*
 * Converts tournament entities into the statistics models. transform hands a TeamSeasonsEntity to
 * mapTournamentDetailDto with the injected RoundDtoMapper. toDto and mapSeasonsToModel instead
 * turn a SeasonsEntity into a StatisticTeamSeasonModel by building every nested model inline,
 * without calling the other mappers.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.tournament.entity.SeasonsEntity
import app.tournament.entity.TeamSeasonsEntity
import statistics.NameDto
import statistics.StatisticSeasonModel
import statistics.StatisticTeamModel
import statistics.StatisticTeamSeasonModel
import statistics.StatisticTeamStandingModel
import statistics.TeamDto

class TournamentDetailDtoMapper(
    private val mapper: RoundDtoMapper
) : DataMapper<TeamSeasonsEntity, StatisticTeamModel>() {
    override fun transform(input: TeamSeasonsEntity?): StatisticTeamModel? {
        return input?.let {
            mapTournamentDetailDto(input, mapper)
        }
    }

    /**
     * Uses the entity id as the model name and keeps its selectedPosition. Each season's team id
     * becomes a TeamDto, and each standing name becomes a NameDto.
     */
    fun toDto(entity: SeasonsEntity): StatisticTeamSeasonModel {
        return with(entity) {
            StatisticTeamSeasonModel(
                name = id,
                seasons = seasons.map {
                    StatisticSeasonModel(
                        id = it.id, name = it.name, tournament = TeamDto(id = it.team.id),
                        teamStanding = StatisticTeamStandingModel(
                            total = it.standingList.names.map { NameDto(it.name) }
                        )
                    )
                },
                selectedPosition = selectedPosition
            )
        }
    }

    /**
     * Same result as toDto, under a second name.
     */
    fun mapSeasonsToModel(entity: SeasonsEntity): StatisticTeamSeasonModel = toDto(entity)
}
