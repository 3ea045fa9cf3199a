package entity

import n6.c_2

/**
 * An achievement value that carries a non-null goals count.
 */
data class StatisticTopScorerEntity(
    @c_2("goals") val goals: Int
) : StatisticValue
