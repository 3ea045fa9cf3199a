/*
 * Converts a TeamStatFragment.Career into a CareerEntity by handing it and the injected
 * LastFiveEntityToDomainMapper to CareerEntityMapper.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.CareerEntity

class CareerDataMapper(private val mapper: LastFiveEntityToDomainMapper) :
    DataMapper<TeamStatFragment.Career, CareerEntity>() {

    /**
     * The is check only rules out null, so a null career yields null.
     */
    override fun transform(entity: TeamStatFragment.Career?): CareerEntity? = when (entity) {
        is TeamStatFragment.Career -> CareerEntityMapper.map(entity, mapper)
        else -> null
    }
}
