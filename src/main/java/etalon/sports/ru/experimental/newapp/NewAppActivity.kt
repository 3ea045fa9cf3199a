package etalon.sports.ru.experimental.newapp

import app.activity.FragmentHostActivity

/**
 * The notice of the app's new version, opened with the intent that follows it (arg_next_intent).
 */
class NewAppActivity : FragmentHostActivity("etalon.sports.ru.experimental.newapp.NewAppFragment", "new_app")
