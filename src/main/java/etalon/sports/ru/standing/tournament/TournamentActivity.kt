package etalon.sports.ru.standing.tournament

import app.activity.FragmentHostActivity

/**
 * A season's tournament, opened with its id.
 */
class TournamentActivity : FragmentHostActivity("standing.list.StandingFragment", "tournament")
