package app.tournament.entity

/**
 * A team's seasons grouped by tournament, with the position of the selected group.
 */
data class TeamSeasonsEntity(
    val id: String,
    val teamSeasons: List<RoundEntity>,
    val selectedPosition: Int
)
