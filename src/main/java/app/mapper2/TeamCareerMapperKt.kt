/*
 * Builds a CareersEntity from a career fragment's team, converted by TeamMapper, together with its
 * active flag.
 */
package app.mapper2

import app.fragments.StatPlayerFullFragment
import sports.entity.CareersEntity

internal fun StatPlayerFullFragment.Career.map(teamMapper:TeamMapper):CareersEntity = mapTeamCareer(teamMapper);
private fun StatPlayerFullFragment.Career.mapTeamCareer(teamMapper:TeamMapper):CareersEntity{
    return CareersEntity(teamMapper.map(team),active)
}
