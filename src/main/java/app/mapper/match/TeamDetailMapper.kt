/*
 * Holds the logo, kit and last-five form mappers and passes all three to toTeamDetail. A non-null
 * child team fragment therefore becomes a Team, and a null one becomes null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.StatTeamChildFragment
import app.match.summary2.Team
import app.mapper.FormMapper
import app.mapper.ImageMapper
import app.mapper.KitMapper

class TeamDetailMapper(
    private val logoMapper: ImageMapper,
    private val kitMapper: KitMapper,
    private val lastFiveMapper: FormMapper,
) : DataMapper<StatTeamChildFragment, Team>() {
    override fun transform(statTeamChild: StatTeamChildFragment?): Team? =
        statTeamChild
            ?.let {
                it.toTeamDetail(
                    logoMapper,
                    kitMapper,
                    lastFiveMapper,
                )
            }
}
