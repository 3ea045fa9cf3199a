package lineup

/**
 * What a player did in the match, as the lineup rows mark it: substituted off or on, sent off,
 * his goals, and his yellow cards (yellowCount; hasSecondYellowCard for the second one).
 */
data class PlayerEventFlags(
    val isReplacementOut: Boolean = false,
    val hasRedCard: Boolean = false,
    val isReplacementIn: Boolean = false,
    val goalCount: Int = 0,
    val yellowCount: Int = 0,
    val hasSecondYellowCard: Boolean = false
)
