/*
 * Entry mapper for a top-tournament listing. It converts the listing to TournamentMatches via
 * toMatchSummary, which sends each tournament through the injected entity mapper.
 */
package app.mapper

import app.base.DataMapper
import app.comments.TopTournamentsMatchesByDate
import app.sports.entity.TournamentMatches

class TournamentMatchMapper(
    private val tournamentMatchEntityDataMapper: TournamentMatchEntityMapper
) : DataMapper<TopTournamentsMatchesByDate, TournamentMatches>() {
    override fun transform(matchesByDate: TopTournamentsMatchesByDate?): TournamentMatches? {
        return matchesByDate?.toMatchSummary(tournamentMatchEntityDataMapper)
    }
}
