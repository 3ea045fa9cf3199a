package lineup

/**
 * The header of a team's formation: the team's name (title) and its formation ("4-3-3", value).
 */
data class FormationItem2(
    val title: String?,
    val value: String
)
