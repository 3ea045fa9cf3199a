/*
 * Pairs a PersonId with one PlayerEventType value, such as a scorer statistic.
 */
package model

import an.PersonId

data class AchievementModel(
        val type: PersonId,
        val value: PlayerEventType
)
