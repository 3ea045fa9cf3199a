package app.tournament.entity

/**
 * The group names of a season's standing.
 */
data class StandingListEntity(
    val names: List<NameEntity>
)
