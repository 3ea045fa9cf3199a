/*
 * Converts one LastFive entry into a RecentResult that keeps only pointsDiff, through a public
 * call that forwards to a private builder.
 */
package app.standing.mapper

import app.fragments.TeamStandingFragment
import standings.RecentResult

object LastDtoMappings {
    fun toLastDomain(last: TeamStandingFragment.LastFive): RecentResult {
        return createLastDomain(last)
    }

    private fun createLastDomain(last: TeamStandingFragment.LastFive): RecentResult {
        return RecentResult(
            pointsDiff = last.pointsDiff
        )
    }
}
