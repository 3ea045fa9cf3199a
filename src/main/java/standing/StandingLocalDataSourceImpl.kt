package standing

import app.chat.dao.TeamStandingDao
import standings.LastEntity
import standings.RecentResult
import standings.StandingLine
import standings.Team
import standings.TeamEntity
import standings.TeamStanding
import standings.TeamStandingEntity
import standings.TeamStandingLineEntity

/**
 * Keeps standings in the team standing table of the app database; a newer standing replaces the
 * stored one of the same season. A null standing is not stored.
 */
class StandingLocalDataSourceImpl(private val standingDao: TeamStandingDao) : StandingLocalDataSource {

    override fun getStandingBySeason(seasonId: String): TeamStanding? {
        // Room's implementation gives null when the season was never stored.
        val entity: TeamStandingEntity? = standingDao.getTeamStanding(seasonId)
        return entity?.let {
            TeamStanding(it.idSeason, it.totalList.map(::toLine), it.homeList.map(::toLine), it.awayList.map(::toLine))
        }
    }

    override fun saveStanding(standing: TeamStanding?) {
        if (standing == null) return
        standingDao.insertTeamStanding(
            TeamStandingEntity(
                standing.idSeason,
                standing.total.map(::toEntity),
                standing.home.map(::toEntity),
                standing.away.map(::toEntity)
            )
        )
    }

    private fun toLine(line: TeamStandingLineEntity) = with(line) {
        StandingLine(
            rank, played, win, draw, loss, goalsFor, goalsAgainst, points, currentOutcome,
            Team(team.id, team.name, team.logo, team.kit, team.lastFiveList.map { RecentResult(it.pointsDiff) })
        )
    }

    private fun toEntity(line: StandingLine) = with(line) {
        TeamStandingLineEntity(
            rank, played, win, draw, loss, goalsFor, goalsAgainst, points, currentOutcome,
            TeamEntity(team.id, team.name, team.logo, team.kit, team.lastFive.map { LastEntity(it.pointsDiff) })
        )
    }
}
