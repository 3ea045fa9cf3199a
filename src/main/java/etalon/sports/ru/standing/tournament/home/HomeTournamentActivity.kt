package etalon.sports.ru.standing.tournament.home

import app.activity.FragmentHostActivity

/**
 * The home tournament of a match.
 */
class HomeTournamentActivity : FragmentHostActivity("etalon.sports.ru.standing.tournament.home.HomeTournamentFragment", "home_tournament")
