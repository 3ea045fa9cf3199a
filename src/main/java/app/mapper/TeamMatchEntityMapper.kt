/*
 * DataMapper from a team fragment to TeamEntity. It holds the logo, kit and form mappers that
 * toTeamMatch needs, and a null team gives null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.StatTeamChildFragment
import sports.entity.TeamEntity

class TeamMatchEntityMapper(
    private val logoMapper: ImageMapper,
    private val kitMapper: KitMapper,
    private val lastFiveMapper: FormMapper
) : DataMapper<StatTeamChildFragment, TeamEntity>() {
    override fun transform(team: StatTeamChildFragment?): TeamEntity? {
        return team?.toTeamMatch(logoMapper, kitMapper, lastFiveMapper)
    }
}
