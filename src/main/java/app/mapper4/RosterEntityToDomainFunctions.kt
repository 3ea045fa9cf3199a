/*
 * Builds a MatchEntity from a TeamStatFragment.Match: the winner's name picks a MatchSide, and
 * each team's side fragment is mapped through the supplied mapper.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import match.MatchSide
import entity.MatchEntity

object RosterEntityToDomainFunctions {
    fun map(
        from: TeamStatFragment.Match, mapper: TournamentDataMapper
    ): MatchEntity {
        return mapInternal(from, mapper)
    }

    private fun mapInternal(
        from: TeamStatFragment.Match,
        mapper: TournamentDataMapper
    ): MatchEntity {
        val str = from.winner?.name ?: ""
        var side = MatchSide.UNKNOWN
        try {
            side = MatchSide.valueOf(str)
        } catch (e: Throwable) {
            // names without a matching side stay UNKNOWN
        }
        return MatchEntity(
            side,
            mapper.map(from.home?.fragments?.sideFragment),
            mapper.map(from.away?.fragments?.sideFragment)
        )
    }
}
