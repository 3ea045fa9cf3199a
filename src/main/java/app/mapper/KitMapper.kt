/*
 * Maps a team Kit fragment to the same TeamLogo type that ImageMapper produces, via toKit; null
 * stays null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.StatTeamChildFragment
import sports.entity.TeamLogo

class KitMapper : DataMapper<StatTeamChildFragment.Kit, TeamLogo>() {
    override fun transform(kit: StatTeamChildFragment.Kit?): TeamLogo? {
        return kit?.toKit()
    }
}
