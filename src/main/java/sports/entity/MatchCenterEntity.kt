package sports.entity

/**
 * The match centre as stored: one entry per tournament, each with its own matches.
 */
data class MatchCenterEntity(
    var tournamentMatchList: List<TournamentMatchEntity>
)
