/*
 * Copies id and name across unchanged and converts the nested tournament through the supplied
 * TournamentMapper's map call.
 */
package app.mapper7

import etalon.sports.ru.match.domain.model.LightTournamentSeasonModel
import sports.entity.LightTournamentSeasonEntity

fun LightTournamentSeasonEntity.toLightTournamentSeasonModel(tournamentMapper: TournamentMapper): LightTournamentSeasonModel {
    return LightTournamentSeasonModel(
        id = id,
        name = name,
        tournament = tournamentMapper.map(tournament)
    )
}
