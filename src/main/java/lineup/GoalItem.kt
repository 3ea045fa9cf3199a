package lineup

/**
 * The goal row that frames a team's formation: the home team's stands upright, the guest team's
 * is turned over.
 */
data class GoalItem(
    val isHomeTeam: Boolean
)
