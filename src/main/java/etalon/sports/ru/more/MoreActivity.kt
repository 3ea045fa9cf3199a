package etalon.sports.ru.more

import app.activity.FragmentHostActivity

/**
 * The more menu.
 */
class MoreActivity : FragmentHostActivity("etalon.sports.ru.more.MoreFragment", "more")
