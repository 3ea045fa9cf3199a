package etalon.sports.ru.match.presentation.screen

import app.activity.FragmentHostActivity

/**
 * A match, opened with its id, season and teams.
 */
class MatchActivity : FragmentHostActivity("etalon.sports.ru.match.presentation.screen.MatchFragment", "match")
