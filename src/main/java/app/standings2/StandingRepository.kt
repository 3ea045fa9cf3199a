/*
 * Source of one standings model per season and group, emitted as a Single.
 */
package app.standings2

import app.standings.model.TeamStandingModel
import io.reactivex.Single

interface StandingRepository {
    fun getStandings(seasonId: String, groupName: String): Single<TeamStandingModel>
}
