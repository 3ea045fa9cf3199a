package login

import android.view.View
import app.activity.LoginRouter
import com.google.android.material.snackbar.Snackbar
import etalon.sports.ru.base.R
import org.koin.java.KoinJavaComponent

/**
 * Tells the user that the action needs a signed-in user; with [withAction] the message offers to
 * open the sign-in screen.
 */
fun showLoginPrompt(view: View, withAction: Boolean) {
    val snackbar = Snackbar.make(view, R.string.login_required, Snackbar.LENGTH_LONG)
    if (withAction) {
        snackbar.setAction(R.string.login_action) {
            val router: LoginRouter = KoinJavaComponent.get(LoginRouter::class.java)
            view.context.startActivity(router.authIntent())
        }
    }
    snackbar.show()
}
