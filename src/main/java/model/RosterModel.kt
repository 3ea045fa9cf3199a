/*
 * Groups one roster entry's achievements with optional career and matches-played statistics.
 */
package model

data class RosterModel(
        val achievementList: List<AchievementModel>,
        val career: CareerModel?,
        val stat: StatisticPlayerModel?
)
