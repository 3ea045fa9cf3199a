/*
 * Maps a team logo fragment to a TeamLogo through toManager; a null logo gives null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.StatTeamChildFragment
import sports.entity.TeamLogo

class ManagerMapper : DataMapper<StatTeamChildFragment.Logo, TeamLogo>() {

    override fun transform(logo: StatTeamChildFragment.Logo?): TeamLogo? = logo?.toManager()
}
