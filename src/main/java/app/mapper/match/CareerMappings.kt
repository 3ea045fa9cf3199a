/*
 * Builds a CareersEntity from a career fragment by passing its team through the given TeamMapper
 * and copying active unchanged.
 */
package app.mapper.match

import app.fragments.StatPlayerFragment
import sports.entity.CareersEntity

fun StatPlayerFragment.Career.toCareer(
    teamMapper: TeamMapper,
): CareersEntity =
    CareersEntity(
        teamMapper.map(team),
        active,
    )
