/*
 * Links a TournamentType to its current season, which may be null.
 */
package model

import an.TournamentType

data class CurrentTournamentsModel(
        val type: TournamentType,
        val currentSeason: CurrentSeasonModel?
)
