package etalon.sports.ru.user.ui.presentation.screen

import app.activity.FragmentHostActivity

/**
 * A user's profile, opened with the user's id.
 */
class UserActivity : FragmentHostActivity("ml.UserPostsFragment", "user")
