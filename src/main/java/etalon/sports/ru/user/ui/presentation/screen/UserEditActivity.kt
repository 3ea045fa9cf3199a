package etalon.sports.ru.user.ui.presentation.screen

import app.activity.FragmentHostActivity

/**
 * Editing the signed-in user's profile.
 */
class UserEditActivity : FragmentHostActivity("profile.authorized.ProfileEditFragment", "user_edit")
