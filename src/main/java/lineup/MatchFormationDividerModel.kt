package lineup

/**
 * The divider between the two teams of a lineup; isFirstTeam marks the one after the first team.
 */
data class MatchFormationDividerModel(
    val isFirstTeam: Boolean = false
)
