/*
 * Wraps the tournaments of a top-tournament listing into TournamentMatches, converting them with
 * the entity mapper's mapAll.
 */
package app.mapper

import app.comments.TopTournamentsMatchesByDate
import app.sports.entity.TournamentMatches

fun TopTournamentsMatchesByDate.toMatchSummary(tournamentMatchMapper: TournamentMatchEntityMapper): TournamentMatches {
    return TournamentMatches(tournamentMatchMapper.mapAll(tournaments))
}
