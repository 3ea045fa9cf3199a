/*
 * Builds a TeamStandingLineEntity from a Total line, carrying rank and groupName by name; map
 * forwards to mapImpl.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.TeamStandingLineEntity

object TeamStandingLineDataPresenter {
    fun map(entity: TeamStatFragment.Total) = mapImpl(entity)

    private fun mapImpl(entity: TeamStatFragment.Total) = TeamStandingLineEntity(
        rank = entity.rank,
        groupName = entity.groupName
    )
}
