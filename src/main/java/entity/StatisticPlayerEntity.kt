package entity

import n6.c_2

/**
 * Holds only the matches-played count, which is declared non-null.
 */
data class StatisticPlayerEntity(
    @c_2("matchesPlayed") val matchesPlayed: Int,
)
