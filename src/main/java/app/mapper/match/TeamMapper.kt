/*
 * Stateless DataMapper that turns a player's team fragment into a Team through toTeam; a null
 * input gives a null output.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.StatPlayerFragment
import app.match.summary2.Team

class TeamMapper : DataMapper<StatPlayerFragment.Team, Team>() {

    override fun transform(team: StatPlayerFragment.Team?): Team? =
        team
            ?.let {
                it.toTeam()
            }
}
