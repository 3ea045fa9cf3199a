/*
 * Starts the app under Robolectric, from its launcher entry and from MainActivity directly, and
 * checks what the user first sees. That covers the splash handing on to the main screen, the main
 * content container, the bottom navigation's pages, and that a stored warning popup is not shown
 * as raw JSON in a dialog. Each check first idles the main looper so that work posted by the
 * activity has run.
 */
package etalon.sports.ru.main

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import chat.rooms.ChatRoomListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import etalon.sports.ru.base.ui.R
import etalon.sports.ru.main.R as MainR
import etalon.sports.ru.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standing.list.StandingFragment
import testing.shownTexts
import etalon.sports.ru.base.R as BaseR

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun launcherShowsTheSplashThenOpensTheMainScreen() {
        val context = RuntimeEnvironment.getApplication()
        val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull("the manifest names a launcher activity", launchIntent)
        assertEquals(SplashActivity::class.java.name, launchIntent!!.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launchIntent).setup().get()
        var next: Intent? = null
        // The splash may hand on only after posted or background work, so the loop idles the main
        // looper and looks for a started activity every 50 ms, giving up after 20 seconds.
        val deadline = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Reading nextStartedActivity takes the intent off Robolectric's queue, so the first
            // non-null one is the splash's hand-on.
            next = shadowOf(splash).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertNotNull("the splash hands on to the next screen", next)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun mainScreenShowsItsContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val contentContainer = activity.findViewById<ViewGroup>(R.id.d)
        assertNotNull(contentContainer)
        assertEquals(1, contentContainer.childCount)
        assertEquals(R.id.main_container, contentContainer.getChildAt(0).id)

        // The bottom navigation opens the standings first, the chat rooms on the second item.
        val navigation = activity.findViewById<BottomNavigationView>(MainR.id.i)
        // Idling lets the fragment transactions queued during setup commit before the page is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(MainR.id.a) is StandingFragment)
        // Setting selectedItemId goes through the same selection listener as a tap, and the idle
        // lets the page swap run.
        navigation.selectedItemId = MainR.id.main_navigation_chats
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(MainR.id.a) is ChatRoomListFragment)
    }

    @Test
    fun mainScreenShowsNoRawConfigWhenAPopupIsStored() {
        val context = RuntimeEnvironment.getApplication()
        // Both stores are written with commit, which returns once the values are stored, and
        // before the activity is built, so it reads them while starting.
        context.getSharedPreferences("main_preferences", 0).edit().putBoolean("debug_remote_config", true).commit()
        context.getSharedPreferences(context.getString(BaseR.string.remote_config_preferences), 0).edit()
            .putString("warning_popup", "{\"bundleId\":\"org.example.newapp\"}").commit()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // Passes when no shown dialog contains the text bundleId, including when no dialog is
        // shown at all.
        assertTrue(ShadowDialog.getShownDialogs().none { dialog -> shownTexts(dialog.window!!.decorView).any { "bundleId" in it } })
    }
}
