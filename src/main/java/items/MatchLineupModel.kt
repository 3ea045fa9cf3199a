package items

import adapter.MatchItem

/**
 * The lineup screen's two lists: the formations with the starting players, and the bench.
 */
data class MatchLineupModel(
    val lineups: List<MatchItem>,
    val onBench: List<MatchItem>
)
