package entity

import n6.c_2

/**
 * An achievement value that carries both red and yellow card counts.
 */
data class StatisticToughGuyEntity(
    @c_2("redCards") val redCards: Int,
    @c_2("yellowCards") val yellowCards: Int,
) : StatisticValue
