/*
 * A PlayerEventType variant that carries only a goals count.
 */
package model

data class StatisticTopScorerModel(
        val goals: Int
) : PlayerEventType
