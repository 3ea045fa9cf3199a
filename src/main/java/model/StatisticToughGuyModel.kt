/*
 * A PlayerEventType variant that carries red and yellow card counts.
 */
package model

data class StatisticToughGuyModel(
        val redCards: Int,
        val yellowCards: Int
) : PlayerEventType
