/*
 * Maps a SideFragment.Team to a TeamEntity through LogoEntityMapper, using the injected
 * EntityItemToDomainMapper for its images; null input gives null.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.SideFragment
import entity.TeamEntity

class LogoDataMapper(private val logoMapper: EntityItemToDomainMapper) :
    DataMapper<SideFragment.Team, TeamEntity>() {
    override fun transform(entity: SideFragment.Team?) = when (entity) {
        is SideFragment.Team -> LogoEntityMapper.map(entity, logoMapper)
        else -> null
    }
}
