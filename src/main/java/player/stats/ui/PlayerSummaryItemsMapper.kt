/*
 * Builds the summary list for a player screen. Outfield players first get a block for the first
 * entry of their recent matches, made of a PreviousMatchModel and stat rows, while goalkeepers
 * skip it. Every player then gets the matches-played total, club versus national-team career
 * totals and a year-based stat item. Outfield players also get a goals-and-assists summary and a
 * per-year matches item. The list is built on the io scheduler and delivered on the Android main
 * thread.
 */
package player.stats.ui

import io.reactivex.Single
import model.PlayerPosition
import etalon.sports.ru.player.R
import etalon.sports.ru.player.domain.model.PlayerModel
import player.model.MatchStatModel
import player.model.PlayerStatByYearModel
import player.model.PlayerStatMatchesModel
import player.model.PreviousMatchModel
import player.model.SummaryMatchStatModel
import player.model.SummaryMatchTotalModel
import player.model.TeamTotalModel

class PlayerSummaryItemsMapper {

    fun summaryItems(
        model: PlayerModel
    ): Single<List<Any>> {
        return Single.fromCallable<List<Any>> {
            val items = mutableListOf<Any>()

            if (model.position != PlayerPosition.GOALKEEPER) {
                val lastMatches = model.lastMatches
                if (lastMatches.isNullOrEmpty().not()) {
                    // The check above means lastMatches is non-null and has at least one entry
                    // here, and only its first entry is shown.
                    val lastMatch = lastMatches!!.first()

                    val match = lastMatch.match
                    val stats = lastMatch.stats

                    // The opponent is the away team when the home team's name matches the player's
                    // team name, and the home team otherwise.
                    val isHome = match.home.team?.name == lastMatch.playerTeam.name
                    val opponentName = if (isHome) {
                        match.away.team?.name
                    } else {
                        match.home.team?.name
                    }
                    val date = match.season.tournament?.name ?: ""
                    items.add(
                        PreviousMatchModel(
                            opponentName,
                            match.winner,
                            match.home.score,
                            match.away.score,
                            isHome,
                            date
                        )
                    )

                    // Goals scored and shots on goal are always added. Assists, yellow cards and
                    // red cards follow only when above zero.
                    items.add(
                        MatchStatModel(
                            R.drawable.g,
                            R.string.u,
                            stats.goalsScored
                        )
                    )

                    items.add(
                        MatchStatModel(
                            R.drawable.f,
                            R.string.t,
                            stats.shotsOnGoal
                        )
                    )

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
                }
            }


            // These three items are added for every position, even when there are no recent
            // matches.
            items.add(
                SummaryMatchTotalModel(model.totalStat.matchesPlayed)
            )

            items.add(
                sumCareerTotals(model)
            )


            items.add(
                PlayerStatByYearModel(model.statByYear)
            )

            // This is the same position check as above, so goalkeepers get neither the
            // goals-and-assists summary nor PlayerStatMatchesModel.
            if (model.position != PlayerPosition.GOALKEEPER) {

                items.add(
                    SummaryMatchStatModel(
                        model.totalStat.goalsScored,
                        model.totalStat.assists
                    )
                )

                items.add(
                    PlayerStatMatchesModel(model.statByYear)
                )
            }

            (items.lastOrNull {
                // Only the recent-match block adds MatchStatModel rows, so the last of them is
                // flagged. Goalkeepers and players without recent matches get no flagged row.
                it is MatchStatModel
            } as? MatchStatModel)?.isLast = true

            items
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    // Sums matches played for clubs and for national teams separately
    private fun sumCareerTotals(model: PlayerModel): TeamTotalModel {
        var teamTotal = 0
        var nationalTotal = 0

        model.careers.forEach {
            val team = it.team

            // Careers whose team is null or of any other type are skipped, and a null statistic
            // counts as zero. Careers of club 20, club 15 and national_team 5 give
            // TeamTotalModel(35, 5).
            when (team?.type) {
                "club" -> teamTotal += it.statistic?.matches ?: 0
                "national_team" -> nationalTotal += it.statistic?.matches ?: 0
            }
        }

        return TeamTotalModel(
            teamTotal,
            nationalTotal
        )
    }
}
