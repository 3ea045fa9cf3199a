/*
 * Builds a StatisticToughGuyEntity carrying the fragment's redCards and yellowCards values, passed
 * by name.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.StatisticToughGuyEntity

object ToughGuyEntityMapper {
    fun map(entity: TeamStatFragment.AsStatToughGuy) = mapImpl(entity)

    private fun mapImpl(entity: TeamStatFragment.AsStatToughGuy) = StatisticToughGuyEntity(
	redCards = entity.redCards,
	yellowCards = entity.yellowCards
    )
}
