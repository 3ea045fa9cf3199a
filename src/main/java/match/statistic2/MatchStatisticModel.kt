package match.statistic2

import model.ListItem

/**
 * One statistic row: the home and away values of a statistic type. first and last mark the rows
 * that open and close a block; zeroMessage marks a row shown even when both values are 0.
 */
data class MatchStatisticModel(
    val key: StatisticType,
    val homeValue: Int,
    val awayValue: Int,
    val isJuventus: Boolean,
    val first: Boolean = false,
    val last: Boolean = false,
    val zeroMessage: Boolean = false
) : ListItem()
