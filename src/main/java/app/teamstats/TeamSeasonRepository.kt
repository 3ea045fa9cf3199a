package app.teamstats

import cn.v_2
import statistics.StatisticSeasonModel
import statistics.StatisticTeamModel

interface TeamSeasonRepository {
    fun getStatTeam(): v_2<StatisticTeamModel>
    /**
     * Seasons for one tournament; which team is used is left to the implementation.
     */
    fun getSeasons(tournamentId: String): v_2<List<StatisticSeasonModel>>
}
