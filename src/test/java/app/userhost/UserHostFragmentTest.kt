package app.userhost

import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import etalon.sports.ru.auth.ui.presentation.MultiLogInFragment
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.main.R as MainR
import etalon.sports.ru.user.ui.R as UiR
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserHostFragmentTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun profileItemShowsSignInWhenSignedOut() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<BottomNavigationView>(MainR.id.i).selectedItemId = MainR.id.main_navigation_profile
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(MainR.id.a)
        assertTrue(host is UserHostFragment)
        // No one is signed in: the host's container holds the sign-in screen.
        val child = host!!.childFragmentManager.findFragmentById(UiR.id.A)
        assertTrue(child is MultiLogInFragment)
    }
}
