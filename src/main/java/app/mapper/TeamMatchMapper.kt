/*
 * Maps one side of a match to a SideEntity by delegating to toTeamMatchSummary with the
 * TeamMatchEntityMapper; a null side gives null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.StatTeamMatchFragment
import sports.entity.SideEntity

class TeamMatchMapper(
    private val teamMatchEntityDataMapper: TeamMatchEntityMapper
) : DataMapper<StatTeamMatchFragment, SideEntity>() {
    override fun transform(side: StatTeamMatchFragment?): SideEntity? {
        return side?.toTeamMatchSummary(teamMatchEntityDataMapper)
    }
}
