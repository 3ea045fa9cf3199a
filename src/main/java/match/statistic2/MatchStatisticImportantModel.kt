package match.statistic2

import model.ListItem

/**
 * A highlighted statistic row (shots, corners) with the home and away values.
 */
data class MatchStatisticImportantModel(
    val key: StatisticType,
    val homeValue: Int,
    val awayValue: Int,
    val isJuventus: Boolean
) : ListItem()
