/*
 * Groups a tournament with its matches; has no JSON or Room annotations.
 */
package sports.entity

data class TournamentMatchEntity(
    var tournament: TournamentEntity,
    var matchList: List<MatchEntity>
)
