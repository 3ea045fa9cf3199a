package team.statistics

import cn.v_2

/**
 * Loads statistics items of mixed types for a team, hence List<Any>.
 */
interface TeamDataSource {
    fun loadTeam(teamId: String): v_2<List<Any>>
}
