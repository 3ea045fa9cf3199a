package app.notification2

import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import app.notifications2.PushCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notification settings, through the presenter the app's Koin modules build: a switch is kept,
 * and the prompt to turn notifications on in the system settings shows once, then not again
 * within five sessions and five days, whatever the category.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    private val handled = mutableListOf<PushCategory>()

    private val handler = object : NotificationTypeHandler {
        override fun invoke(type: PushCategory) {
            handled.add(type)
        }
    }

    private fun presenter(): NotificationSettingsView =
        GlobalContext.get().get { parametersOf(handler) }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun matchStartSwitchIsKept() {
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device")
        assertTrue(presenter().isKickoffEnabled())

        presenter().setKickoffEnabled(false)

        assertFalse(presenter().isKickoffEnabled())
    }

    @Test
    fun systemPromptShowsOnceWhileNotificationsAreOff() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        checkAndWait(PushCategory.NEWS, expected = 1)
        checkAndWait(PushCategory.NEWS, expected = 1)
        checkAndWait(PushCategory.MATCH, expected = 2)

        assertEquals(listOf(PushCategory.NEWS), handled)
    }

    private fun checkAndWait(category: PushCategory, expected: Int) {
        presenter().checkSystemNotification(category)
        // The check runs on the io scheduler and answers on the main looper.
        val end = System.currentTimeMillis() + 2000
        while (handled.size < expected && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
