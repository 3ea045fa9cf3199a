package sports.entity

import n6.c_2

/**
 * matchList has no default and must be non-null, even when there are no matches.
 */
data class TournamentSeasonEntity(
    @field:c_2("id") var id: String,
    @field:c_2("matches") var matchList: List<MatchEntity>
)
