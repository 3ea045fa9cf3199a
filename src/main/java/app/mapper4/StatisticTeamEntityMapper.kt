/*
 * Builds a TournamentEntity carrying only the tournament's id; no other field of the fragment is
 * read.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.TournamentEntity

object StatisticTeamEntityMapper {
    fun map(entity: TeamStatFragment.Tournament) = mapImpl(entity)

    private fun mapImpl(entity: TeamStatFragment.Tournament) = TournamentEntity(
        id = entity.id
    )

}
