package standings

/**
 * One season's standing: the total, home and away tables, each a list of lines in rank order.
 */
data class TeamStanding(
    val idSeason: String,
    val total: List<StandingLine>,
    val home: List<StandingLine>,
    val away: List<StandingLine>,
)
