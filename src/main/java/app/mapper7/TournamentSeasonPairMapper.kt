/*
 * Converts a TeamSeasonEntity using two mappers. The light mapper handles the list of seasons, and
 * the full TournamentSeasonMapper, which also maps matches, handles the current season. Both are
 * injected and passed to the extension on each call.
 */
package app.mapper7

import app.base.DataMapper
import match.center.TeamSeasonModel
import sports.entity.TeamSeasonEntity

class TournamentSeasonPairMapper(
    private val lightTournamentSeasonMapper: LightTournamentSeasonMapper,
    private val tournamentSeasonMapper: TournamentSeasonMapper,
) : DataMapper<TeamSeasonEntity, TeamSeasonModel>() {
    override fun transform(value: TeamSeasonEntity?): TeamSeasonModel? {
        return value?.toTournamentSeasonPair(
            lightTournamentSeasonMapper = lightTournamentSeasonMapper,
            tournamentSeasonMapper = tournamentSeasonMapper
        )
    }
}
