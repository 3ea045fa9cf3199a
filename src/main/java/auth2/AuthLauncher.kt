/*
 * Starts the login screen with the tapped view's center as the reveal origin, and checks whether a
 * session token is stored. Both launchers build the same intent and use request code 7, so the
 * result comes back to the caller's onActivityResult, and both turn off the window transition.
 */
package auth2

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import etalon.sports.ru.auth.ui.presentation.AuthActivity
import app.prefs2.Preferences

private fun buildAuthIntent(view: View, isFastLogin: Boolean): Intent {
    val x = (view.x + view.width / 2).toInt()
    val context = view.context
    // Reveal center sits 24dp above the view's center
    val y = (view.y + view.height / 2 - (24 * context.resources.displayMetrics.density).toInt()).toInt()
    return Intent(view.context, AuthActivity::class.java).apply {
        putExtra("EXTRA_CIRCULAR_REVEAL_X", x)
        putExtra("EXTRA_CIRCULAR_REVEAL_Y", y)
        putExtra("is_fast_login", isFastLogin)
    }
}

fun isAuthorized(mainPreferences: Preferences): Boolean {
    val sessionToken by mainPreferences.stringPreference("session_token", "")
    return sessionToken.length > 0
}

fun Activity.startAuthFromActivity(v: View, isFastLogin: Boolean) {
    startActivityForResult(buildAuthIntent(v, isFastLogin), 7, null)
    overridePendingTransition(0, 0)
}

fun Fragment.startAuthFromFragment(v: View, isFastLogin: Boolean) {
    startActivityForResult(buildAuthIntent(v, isFastLogin), 7, null)
    // activity is null when the fragment is detached, and in that case the transition override is
    // skipped.
    activity?.overridePendingTransition(0, 0)
}
