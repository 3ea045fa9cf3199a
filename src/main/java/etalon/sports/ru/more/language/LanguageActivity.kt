package etalon.sports.ru.more.language

import app.activity.FragmentHostActivity

/**
 * The choice of the app's language.
 */
class LanguageActivity : FragmentHostActivity(null, "language")
