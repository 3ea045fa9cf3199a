/*
 * Top-level match center data: matches grouped per tournament, kept in list order.
 */
package match.center

data class MatchCenterModel(val tournamentMatchList: List<TournamentMatchModel>)
