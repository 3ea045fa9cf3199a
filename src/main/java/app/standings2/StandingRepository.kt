package app.standings2

import app.standings.model.TeamStandingModel
import cn.v_2

interface StandingRepository {
    /**
     * Returns standings for one named group within the given season.
     */
    fun getStandings(seasonId: String, groupName: String): v_2<TeamStandingModel>
}
