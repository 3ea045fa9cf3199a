/*
 * Each test opens one of the More screens from the router's intent, finds the hosted fragment's
 * view in the shared host container and drives it by clicks. Stored results are read back through
 * Koin: NotificationSettings for the push switch and the announcement pick, Preferences for the
 * language. Before each test an offline gateway is loaded and ANDROID_ID is set. Afterwards Koin
 * is stopped so the next test's application can start it anew.
 */
package etalon.sports.ru.more

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import app.activity.LoginRouter
import app.notification2.AppInfo
import app.notification2.NotificationSettings
import app.prefs2.Preferences
import com.google.android.material.switchmaterial.SwitchMaterial
import etalon.sports.ru.base.ui.R as BaseR
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.more.about.AboutActivity
import etalon.sports.ru.more.language.LanguageActivity
import etalon.sports.ru.more.notification.announcement.AnnouncementMatchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.loadOfflineGateway

/**
 * The More menu, opened from the signed-in profile's settings button, and the screens its rows
 * open: a push switch is stored; the announcement row opens its options, where a pick is stored;
 * the language row opens the languages, where a pick is stored and the app starts again; the about
 * row opens the app's name and id.
 */
@RunWith(RobolectricTestRunner::class)
class MoreActivityTest {

    /**
     * Custom getters look each object up on every use, from the Koin context running at that
     * moment.
     */
    private val router get() = GlobalContext.get().get<LoginRouter>()
    private val settings get() = GlobalContext.get().get<NotificationSettings>()

    /** The device's id, which the settings that a change sends carry. */
    @Before
    fun device() {
        loadOfflineGateway()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun aSwitchIsStoredAndTheAnnouncementRowOpensItsOptions() {
        val activity = Robolectric.buildActivity(MoreActivity::class.java, router.moreIntent()).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)!!.requireView()

        val breakingNews = view.findViewById<SwitchMaterial>(R.id.c)
        // The expected state is read from the settings rather than fixed, so the test holds for
        // either stored value; one click must flip it.
        val wasOn = settings.isBreakingNewsEnabled()
        assertEquals(wasOn, breakingNews.isChecked)
        breakingNews.performClick()
        assertEquals(!wasOn, settings.isBreakingNewsEnabled())

        val announcement = view.findViewById<TextView>(R.id.F)
        // Before any pick the announcement row shows the default label.
        assertEquals(activity.getString(R.string.match_announcement_default), announcement.text.toString())
        announcement.performClick()
        // Each read of nextStartedActivity removes that intent, so every check sees only the
        // activity started by the click just before it.
        assertEquals(AnnouncementMatchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        view.findViewById<TextView>(R.id.more_language).performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        view.findViewById<TextView>(R.id.more_about).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutShowsTheAppsNameAndId() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java, router.aboutIntent()).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)!!.requireView()

        assertEquals(activity.getString(R.string.app_name), view.findViewById<TextView>(R.id.E).text.toString())
        // The id row must show the appId that AppInfo in Koin holds.
        assertEquals(GlobalContext.get().get<AppInfo>().appId, view.findViewById<TextView>(R.id.M).text.toString())
    }

    @Test
    fun aPickedAnnouncementIsStoredAndClosesItsScreen() {
        val activity = Robolectric.buildActivity(AnnouncementMatchActivity::class.java, router.announcementMatchIntent()).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)!!.requireView()
        // The J row starts as the checked option; after the Q pick it must lose its check.
        assertTrue(view.findViewById<AppCompatCheckedTextView>(R.id.J).isChecked)

        view.findViewById<AppCompatCheckedTextView>(R.id.Q).performClick()
        // The idle lets work posted by the click run before the stored value, the row states and
        // the finishing flag are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Picking the Q row stores 3 as the match announcement setting.
        assertEquals(3, settings.getMatchAnnouncement())
        assertFalse(view.findViewById<AppCompatCheckedTextView>(R.id.J).isChecked)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPickedLanguageIsStoredAndTheAppStartsAgain() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, router.languageIntent()).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(BaseR.id.fragment_host_container)!!.requireView()
        val german = view.findViewById<AppCompatCheckedTextView>(R.id.O)
        // The label is checked first so that the click below is known to hit the German row.
        assertEquals(activity.getString(R.string.language_de), german.text.toString())

        german.performClick()
        // The pick is stored at once under the lang key, and the restart shows up as a
        // MainActivity intent.
        assertEquals("de", GlobalContext.get().get<Preferences>().getString("lang", ""))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
