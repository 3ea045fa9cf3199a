/*
 * Opens NewAppActivity with the intent the router wraps around the main screen's intent. It then
 * clicks the notice's continue button and checks two things: the wrapped intent is the one
 * started, and the notice closes itself. Koin is read from the global context and stopped after
 * the test, since Robolectric builds a new application for each test.
 */
package etalon.sports.ru.experimental.newapp

import app.activity.LoginRouter
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The new-version notice, opened as the splash opens it before the main screen: "Continue" goes
 * on to the screen that the notice was put before.
 */
@RunWith(RobolectricTestRunner::class)
class NewAppActivityTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun newAppIntentShowsTheNoticeAndGoesOnToTheNextScreen() {
        val router = GlobalContext.get().get<LoginRouter>()
        // The main intent is handed in as the screen to go on to, so the later click must start
        // MainActivity.
        val intent = router.newAppIntent(router.mainIntent())

        val activity = Robolectric.buildActivity(NewAppActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)
        assertTrue(fragment is NewAppFragment)

        fragment!!.requireView().findViewById<android.view.View>(BaseR.id.new_app_continue).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
