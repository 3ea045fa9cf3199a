/*
 * Turns fragment data into tournament entities by two routes. transform sends a StatTeamFragment
 * through mapTournamentDetail and RoundMapper, and mapStatTeam reaches it through the inherited
 * mapNonNull. mapStatistics builds a SeasonsEntity straight from a StatTournamentFragment, reading
 * each season's StatSeasonFragment through mapEntries and mapNames rather than the injected
 * mapper.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.fragments.StatSeasonFragment
import app.fragments.StatTeamFragment
import app.fragments.StatTournamentFragment
import app.tournament.entity.NameEntity
import app.tournament.entity.SeasonsEntity
import app.tournament.entity.StandingListEntity
import app.tournament.entity.StatisticSeason
import app.tournament.entity.TeamEntity
import app.tournament.entity.TeamSeasonsEntity

class TournamentDetailMapper(
    private val mapper: RoundMapper
) : DataMapper<StatTeamFragment, TeamSeasonsEntity>() {
    override fun transform(input: StatTeamFragment?): TeamSeasonsEntity? {
        return input?.let { fragment -> mapTournamentDetail(fragment, mapper) }
    }

    /**
     * A null season list gives an empty result. A season is skipped when it, its fragments or its
     * StatSeasonFragment is null, or when mapNames finds no names. For example, three seasons
     * where one is null and one has only null groupNames yield a single StatisticSeason, whose
     * name comes from shortName.
     */
    private fun mapEntries(seasons: List<StatTournamentFragment.Season?>?) = seasons?.mapNotNull { season ->
        with(season?.fragments?.statSeasonFragment) {
            this?.let {
                // seasons without any standing names are skipped
                mapNames(this).takeUnless { it.isEmpty() }?.let {
                    StatisticSeason(
                        id = this.id,
                        name = this.shortName,
                        team = TeamEntity(
                            id = this.tournament.id,
                        ),
                        standingList = StandingListEntity(
                            names = it
                        )
                    )
                }
            }
        }
    } ?: emptyList()

    fun mapStatTeam(statTeam: StatTeamFragment): TeamSeasonsEntity = mapNonNull(statTeam)

    /**
     * The seasons come only from mapEntries, so skipped seasons never reach the entity, and
     * selectedPosition starts at 0.
     */
    fun mapStatistics(statTournament: StatTournamentFragment): SeasonsEntity {
        return SeasonsEntity(
            id = statTournament.id,
            seasons = mapEntries(statTournament.seasons),
            selectedPosition = 0
        )
    }

    /**
     * Rows that are null or have a null groupName are skipped, so the list may be empty, which
     * makes mapEntries drop the season.
     */
    private fun mapNames(statSeasonFragment: StatSeasonFragment) =
        statSeasonFragment.teamStanding.total.mapNotNull { total ->
            total?.groupName?.let {
                NameEntity(name = it)
            }
        }
}
