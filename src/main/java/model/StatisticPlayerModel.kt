/*
 * Holds a single count of matches played, with no other player data.
 */
package model

data class StatisticPlayerModel(val matchesPlayed: Int)
