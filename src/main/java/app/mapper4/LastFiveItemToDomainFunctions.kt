/*
 * Turns a TeamStatFragment.AsStatTopScorer into a StatisticTopScorerEntity that holds only its
 * goals count; no other field of the fragment is read.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.StatisticTopScorerEntity

object LastFiveItemToDomainFunctions {
    fun map(
        from: TeamStatFragment.AsStatTopScorer,
    ): StatisticTopScorerEntity {
        return mapInternal(from)
    }

    private fun mapInternal(
        from: TeamStatFragment.AsStatTopScorer,
    ): StatisticTopScorerEntity {
        return StatisticTopScorerEntity(from.goals)
    }
}
