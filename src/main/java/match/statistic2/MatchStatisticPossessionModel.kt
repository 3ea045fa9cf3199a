package match.statistic2

import model.ListItem

/**
 * The ball possession row: both teams' logos and their possession shares.
 */
data class MatchStatisticPossessionModel(
    val homeLogoUrl: String,
    val awayLogoUrl: String,
    val homeValue: Int,
    val awayValue: Int,
    val isJuventus: Boolean
) : ListItem()
