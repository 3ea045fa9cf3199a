package etalon.sports.ru.more.about

import app.activity.FragmentHostActivity

/**
 * About the app.
 */
class AboutActivity : FragmentHostActivity("etalon.sports.ru.more.about.AboutFragment", "about")
