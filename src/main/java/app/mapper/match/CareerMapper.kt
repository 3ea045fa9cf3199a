/*
 * Wraps the toCareer extension in a DataMapper, so a non-null career fragment becomes a
 * CareersEntity and a null one becomes null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.StatPlayerFragment
import sports.entity.CareersEntity

class CareerMapper(
    private val teamCareerMapper: TeamMapper,
) : DataMapper<StatPlayerFragment.Career, CareersEntity>() {

    override fun transform(career: StatPlayerFragment.Career?): CareersEntity? =
        career
            ?.let {
                it.toCareer(teamCareerMapper)
            }
}
