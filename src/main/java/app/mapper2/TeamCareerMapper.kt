/*
 * Converts a player's career entry into a CareersEntity through DataMapper, relying on TeamMapper
 * for the team it refers to.
 */
package app.mapper2

import app.base.DataMapper
import app.fragments.StatPlayerFullFragment
import sports.entity.CareersEntity

class TeamCareerMapper(
    private val teamCareerMapper: TeamMapper,
):DataMapper<StatPlayerFullFragment.Career, CareersEntity>() {
    override fun transform(v: StatPlayerFullFragment.Career?): CareersEntity? = v?.map(teamCareerMapper);
}
