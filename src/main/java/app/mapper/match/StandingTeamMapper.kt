/*
 * Stateless DataMapper that converts a team standing fragment with toStandingTeam, returning null
 * for null input.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.TeamStandingFragment
import app.match.summary2.StandingTeam

class StandingTeamMapper : DataMapper<TeamStandingFragment, StandingTeam>() {

    override fun transform(
        teamStanding: TeamStandingFragment?,
    ): StandingTeam? =
        teamStanding
            ?.let {
                it.toStandingTeam()
            }
}
