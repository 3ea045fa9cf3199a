/*
 * Keeps a tournament's id and sends its logo through the logo mapper's mapNonNull.
 */
package app.mapper6

import app.content.TagTournamentEntity
import app.model.TagTournamentModel

fun TagTournamentEntity.mapTournament(logoMapper: LogoMapper): TagTournamentModel {
    return TagTournamentModel(
        id = id,
        logo = logoMapper.mapNonNull(logo)
    )
}
