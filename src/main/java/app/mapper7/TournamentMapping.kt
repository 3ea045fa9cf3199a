/*
 * The name becomes the title, and a null countryFlag becomes an empty flag string.
 */
package app.mapper7

import etalon.sports.ru.match.domain.model.TournamentModel
import sports.entity.TournamentEntity

fun TournamentEntity.toTournamentModel(): TournamentModel {
    return TournamentModel(
        title = name,
        flag = countryFlag.orEmpty(),
    )
}
