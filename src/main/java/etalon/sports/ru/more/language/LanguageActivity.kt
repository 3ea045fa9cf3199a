package etalon.sports.ru.more.language

import app.activity.FragmentHostActivity

/**
 * The choice of the app's language.
 */
class LanguageActivity : FragmentHostActivity("etalon.sports.ru.more.language.LanguageFragment", "language")
