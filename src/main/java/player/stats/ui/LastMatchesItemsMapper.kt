/*
 * Turns a player's recent matches into a flat list of display items, with one block per match: a
 * PreviousMatchModel followed by MatchStatModel rows. The list is built inside
 * Single.fromCallable, which subscribes on the RxJava io scheduler and delivers on the Android
 * main thread. Whether the player is a goalkeeper decides which two stats open each block, and the
 * last stat row of every block is flagged through isLast.
 */
package player.stats.ui

import io.reactivex.Single
import model.PlayerPosition
import etalon.sports.ru.player.R
import etalon.sports.ru.player.domain.model.PlayerModel
import player.model.MatchStatModel
import player.model.PreviousMatchModel

class LastMatchesItemsMapper {

    fun lastMatchItems(
        model: PlayerModel
    ): Single<List<Any>> {
        return Single.fromCallable<List<Any>> {
            val items = mutableListOf<Any>()

            val lastMatches = model.lastMatches
            // A null or empty lastMatches gives an empty item list, not an error.
            if (lastMatches.isNullOrEmpty()) return@fromCallable items

            lastMatches.forEach {
                val match = it.match
                val stats = it.stats

                // Home or away is decided by comparing team names. When the home team's name
                // equals the player's team name, the away team is the opponent.
                val isHome = match.home.team?.name == it.playerTeam.name
                val opponentName = if (isHome) match.away.team?.name else match.home.team?.name
                // The value passed in the date slot is the tournament name, or an empty string
                // when the season has no tournament.
                val date = match.season.tournament?.name ?: ""

                items.add(
                    PreviousMatchModel(
                        opponentName,
                        match.winner,
                        match.home.score,
                        match.away.score,
                        isHome,
                        date,
                        match.scheduledAtStamp
                    )
                )

                // Every match gets exactly two rows here. Outfield players get goals scored and
                // shots on goal, and goalkeepers get saved shots faced and goals conceded.
                val statList = if (model.position != PlayerPosition.GOALKEEPER) {
                    listOf(
                        MatchStatModel(
                            R.drawable.g,
                            R.string.u,
                            stats.goalsScored
                        ),
                        MatchStatModel(
                            R.drawable.f,
                            R.string.t,
                            stats.shotsOnGoal
                        )
                    )
                } else {
                    listOf(
                        MatchStatModel(
                            R.drawable.g,
                            R.string.c,
                            stats.shotsFacedSaved
                        ),
                        MatchStatModel(
                            R.drawable.f,
                            R.string.n,
                            stats.goalsConceded
                        )
                    )
                }
                items.addAll(statList)

                // Assists, yellow cards and red cards are added only when above zero, so a block
                // holds two to five stat rows in this fixed order.
                if (stats.assists > 0) {
                    items.add(
                        MatchStatModel(
                            R.drawable.h,
                            R.string.v,
                            stats.assists
                        )
                    )
                }

                if (stats.yellowCards > 0) {
                    items.add(
                        MatchStatModel(
                            R.drawable.j,
                            R.string.y,
                            stats.yellowCards
                        )
                    )
                }

                if (stats.redCards > 0) {
                    items.add(
                        MatchStatModel(
                            R.drawable.k,
                            R.string.x,
                            stats.redCards
                        )
                    )
                }

                (items.lastOrNull {
                    // This runs after each match, so the final stat row of each block is flagged.
                    // For a match with one yellow card and no red card, the yellow card row is
                    // flagged, and rows flagged in earlier blocks keep the flag.
                    it is MatchStatModel
                } as? MatchStatModel)?.isLast = true
            }

            items
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

}
