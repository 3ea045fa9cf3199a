/*
 * Keeps only the tournament's id, stored as the TeamEntity id.
 */
package app.tournament.mapper

import app.fragments.StatSeasonFragment
import app.tournament.entity.TeamEntity

fun mapTeam(input: StatSeasonFragment.Tournament) = with(input) {
    TeamEntity(
        id = id
    )
}
