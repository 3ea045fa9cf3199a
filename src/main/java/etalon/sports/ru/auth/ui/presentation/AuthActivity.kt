package etalon.sports.ru.auth.ui.presentation

import app.activity.FragmentHostActivity

/**
 * The sign-in screen.
 */
class AuthActivity : FragmentHostActivity("etalon.sports.ru.auth.ui.presentation.MultiLogInFragment", "auth")
