package entity

import n6.c_2

/**
 * An achievement value that carries a non-null assists count.
 */
data class StatisticTopAssistsEntity(
    @c_2("assists") val assists: Int
) : StatisticValue
