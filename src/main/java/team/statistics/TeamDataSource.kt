/*
 * Declares a one-shot load of a team's statistics items by team id.
 */
package team.statistics

import io.reactivex.Single

interface TeamDataSource {
    fun loadTeam(teamId: String): Single<List<Any>>
}
