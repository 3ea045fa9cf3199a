package etalon.sports.ru.team

import app.activity.FragmentHostActivity

/**
 * A team's screen (statistics, standings, top players, last matches), opened with the team's id.
 */
class TeamActivity : FragmentHostActivity("team.statistics.TeamFragment", "team")
