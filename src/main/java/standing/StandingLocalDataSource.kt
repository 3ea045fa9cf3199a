package standing

import standings.TeamStanding

/**
 * The locally stored standings, one per season, read back when the network fails.
 */
interface StandingLocalDataSource {

    fun getStandingBySeason(seasonId: String): TeamStanding?

    fun saveStanding(standing: TeamStanding?)
}
