package etalon.sports.ru.auth.ui.presentation

import app.activity.LoginRouter
import etalon.sports.ru.base.ui.R as BaseR
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The sign-in screen, opened the way the app's router opens it: it shows the sign-in choices.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun authIntentOpensTheSignInScreen() {
        val intent = GlobalContext.get().get<LoginRouter>().authIntent()

        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is MultiLogInFragment)
    }
}
