/*
 * Turns a team Logo fragment into a TeamLogo via toImage; a null logo gives null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.StatTeamChildFragment
import sports.entity.TeamLogo

class ImageMapper : DataMapper<StatTeamChildFragment.Logo, TeamLogo>() {

    override fun transform(logo: StatTeamChildFragment.Logo?): TeamLogo? {
        return logo?.toImage()
    }
}
