/*
 * Builds the season-by-season stats list from PlayerModel.seasonStats. Entries are sorted with the
 * newest season first and ties broken by team name, then grouped by season name and by team. Each
 * team group becomes tournament rows followed by a summed total, and everything is flattened into
 * one list built on the io scheduler and delivered on the Android main thread.
 */
package player.stats.ui

import io.reactivex.Single
import etalon.sports.ru.player.domain.model.PlayerModel
import etalon.sports.ru.player.domain.model.PlayerSeasonStatModel
import etalon.sports.ru.player.domain.model.TeamModel
import player.model.SeasonDateModel
import player.model.SeasonTotalModel
import player.model.SeasonTournamentModel

class PlayerSeasonStatsMapper {

    fun seasonStatsItems(playerModel: PlayerModel): Single<List<Any>> =
        Single.fromCallable<List<Any>> { buildSeasonItems(playerModel) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    class SeasonDescComparator : Comparator<PlayerSeasonStatModel> {

        override fun compare(
            a: PlayerSeasonStatModel,
            b: PlayerSeasonStatModel
        ): Int {
            // The arguments are swapped so season names sort in descending string order, and
            // compareValues ranks null below any value.
            return compareValues(b.season.name, a.season.name)
        }
    }

    class TeamTieBreakComparator(
        private val comparator: Comparator<PlayerSeasonStatModel>
    ) : Comparator<PlayerSeasonStatModel> {

        override fun compare(a: PlayerSeasonStatModel, b: PlayerSeasonStatModel): Int {
            // Team names, in ascending order, decide the order only when the wrapped comparator
            // reports a tie.
            val baseCompare = comparator.compare(a, b)
            if (baseCompare != 0) {
                return baseCompare
            }

            return compareValues(
                a.team.name,
                b.team.name
            )
        }
    }

    private fun buildSeasonItems(playerModel: PlayerModel): List<Any> {
        // groupBy and mapValues keep first-seen key order, so sorting first fixes both the season
        // order and the team order within each season.
        val seasons = playerModel.seasonStats
            .sortedWith(seasonComparator())
            .groupBy { it.season.name }
            .mapValues { (_, entries) -> groupByTeam(entries) }
            .mapValues { (_, perSeasonAndTeam) -> toTeamRows(perSeasonAndTeam) }
            .let { dataModel ->
                val items = mutableListOf<Any>()
                // Each season adds a SeasonDateModel holding the season name, then, for each team,
                // the TeamModel, its tournament rows and a SeasonTotalModel.
                dataModel.forEach { (date, seasonModel) ->
                    items.add(SeasonDateModel(date))

                    seasonModel.forEach {
                        items.add(it.key)
                        items.addAll(it.value)
                        items.add(it.sumSeasonTotals())
                    }
                }

                (items.firstOrNull { it is SeasonDateModel } as? SeasonDateModel)?.isFirst = true
                items
            }

        return seasons
    }

    private fun groupByTeam(entries: List<PlayerSeasonStatModel>): Map<TeamModel, List<PlayerSeasonStatModel>> {
        return entries.groupBy { it.team }
    }

    // Newest season first, then by team name
    private fun seasonComparator(): Comparator<PlayerSeasonStatModel> {
        return TeamTieBreakComparator(SeasonDescComparator())
    }

    private fun Map.Entry<TeamModel, List<SeasonTournamentModel>>.sumSeasonTotals(): SeasonTotalModel {
        // Totals add up across the team's rows, so rows of 10 matches with 3 goals and 5 matches
        // with 1 goal give 15 matches and 4 goals.
        val totalMatches = value.sumOf { it.matchesPlayed }
        val totalGoals = value.sumOf { it.goalsScored }
        val totalAssists = value.sumOf { it.assists }
        return SeasonTotalModel(totalMatches, totalGoals, totalAssists)
    }

    private fun toTeamRows(perSeasonAndTeam: Map<TeamModel, List<PlayerSeasonStatModel>>): Map<TeamModel, List<SeasonTournamentModel>> {
        return perSeasonAndTeam.mapValues { seasonAndTeam ->
            seasonAndTeam.value.map {
                SeasonTournamentModel(
                    it.season.tournament?.name.orEmpty(),
                    it.matches,
                    it.goals,
                    it.assists
                )
            }
        }
    }
}
