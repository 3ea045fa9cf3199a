/*
 * Builds a StatisticPlayerEntity holding only the stat's matchesPlayed; map forwards to mapImpl.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.StatisticPlayerEntity

object StatisticPlayerEntityMapper {
    fun map(entity: TeamStatFragment.Stat) = mapImpl(entity)

    private fun mapImpl(entity: TeamStatFragment.Stat) = StatisticPlayerEntity(entity.matchesPlayed)
}
