/*
 * Builds a SeasonModel: name and shortName are copied, while tournament goes through
 * TournamentMapper.map rather than mapNonNull.
 */
package app.player.mapping

import app.entity.SeasonEntity
import etalon.sports.ru.player.domain.model.SeasonModel

internal fun SeasonEntity.toModel(tournamentMapper: TournamentMapper) = buildModel(tournamentMapper)

private fun SeasonEntity.buildModel(tournamentMapper: TournamentMapper) = SeasonModel(
    name = this.name,
    shortName = this.shortName,
    tournament = tournamentMapper.map(this.tournament)
)
