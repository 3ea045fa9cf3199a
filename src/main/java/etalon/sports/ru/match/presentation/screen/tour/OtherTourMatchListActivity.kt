package etalon.sports.ru.match.presentation.screen.tour

import app.activity.FragmentHostActivity

/**
 * The other matches of a match's tour.
 */
class OtherTourMatchListActivity : FragmentHostActivity("etalon.sports.ru.match.presentation.screen.tour.OtherTourMatchListFragment", "other_tour_matches")
