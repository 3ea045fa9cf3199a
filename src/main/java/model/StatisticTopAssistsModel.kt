/*
 * A PlayerEventType variant that carries only an assists count.
 */
package model

data class StatisticTopAssistsModel(
        val assists: Int
) : PlayerEventType
