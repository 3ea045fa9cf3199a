package entity

import n6.c_2

/**
 * The achievement list is required, but career and stat may be absent.
 */
data class RosterEntity(
    @c_2("achievements") val achievementList: List<AchievementEntity>,
    @c_2("career") val career: CareerEntity?,
    @c_2("stat") val stat: StatisticPlayerEntity?,
)
