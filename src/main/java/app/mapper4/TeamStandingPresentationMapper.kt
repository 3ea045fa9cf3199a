/*
 * Builds a TeamStandingLineModel2 from a line entity, passing groupName and rank by name so their
 * order here does not matter.
 */
package app.mapper4

import entity.TeamStandingLineEntity
import model.TeamStandingLineModel2

object TeamStandingPresentationMapper {
    fun map(entity: TeamStandingLineEntity) = mapImpl(entity)

    private fun mapImpl(entity: TeamStandingLineEntity): TeamStandingLineModel2 = TeamStandingLineModel2(
        groupName = entity.groupName,
        rank = entity.rank
    )
}
