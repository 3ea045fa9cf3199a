package entity

import an.PersonId
import n6.c_2

/**
 * Both fields have defaults: PersonId.UNKNOWN and an empty statistic value.
 */
data class AchievementEntity(
    @c_2("type") val type: PersonId = PersonId.UNKNOWN,
    @c_2("value") val value: StatisticValue = StatisticEmptyEntity()
)
