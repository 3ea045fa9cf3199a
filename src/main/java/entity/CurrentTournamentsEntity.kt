package entity

import an.TournamentType
import n6.c_2

/**
 * currentSeason is nullable, so a tournament type may have no current season.
 */
data class CurrentTournamentsEntity(
    @c_2("type") val type: TournamentType,
    @c_2("currentSeason") val currentSeason: CurrentSeasonEntity?,
)
