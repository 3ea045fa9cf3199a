/*
 * Maps a player avatar fragment to a TeamLogo through toCoach; a null avatar gives null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.StatPlayerFragment
import sports.entity.TeamLogo

class CoachMapper : DataMapper<StatPlayerFragment.Avatar, TeamLogo>() {

    override fun transform(avatar: StatPlayerFragment.Avatar?): TeamLogo? = avatar?.toCoach()
}
