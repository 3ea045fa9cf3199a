/*
 * Maps a MatchEntity to MatchModel2 by deriving a MatchSide from the winner's name and mapping the
 * home and away values with the injected mapper.
 */
package app.mapper4

import app.base.DataMapper
import match.MatchSide
import entity.MatchEntity
import model.MatchModel2

class RosterDomainToUiMapper(private val mapper: TournamentModelMapper) :
    DataMapper<MatchEntity, MatchModel2>() {

    override fun transform(from: MatchEntity?): MatchModel2? {
        return from?.let {
            val str = from.winner?.name
            var side = MatchSide.UNKNOWN
            try {
                // valueOf needs an exact, case-sensitive constant name. A null winner or a name
                // that matches no constant throws, and UNKNOWN stays in place.
                side = MatchSide.valueOf(str ?: "")
            } catch (e: Throwable) {
                // names without a matching side stay UNKNOWN
            }
            MatchModel2(
                side,
                mapper.map(from.home),
                mapper.map(from.away)
            )
        }
    }
}
