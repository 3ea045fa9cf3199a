/*
 * Drives LocalNotificationManager through the real WorkManager and also calls createNotification
 * directly, then inspects Robolectric's shadow NotificationManager. The worker's input is
 * NotificationLocalModel serialized to JSON with Gson under KEY_NOTIFICATION. Work runs off the
 * test thread, so the WorkManager tests poll for up to 20 seconds, idling the main looper each
 * round. Koin is stopped after each test.
 */
package etalon.sports.ru.worker.local.worker

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.notification3.NotificationLocalModel
import com.google.gson.Gson
import etalon.tribuna.com.enums.ObjectType
import notification.createNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A local notification handed to WorkManager: the app's worker factory builds the worker through
 * Koin, and the worker shows the notification.
 */
@RunWith(RobolectricTestRunner::class)
class LocalNotificationManagerTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun enqueuedLocalNotificationIsShown() {
        val app = RuntimeEnvironment.getApplication()
        // The title and text given here are what the assertions later read back from the shown
        // notification's extras.
        val model = NotificationLocalModel("Derby day", "Kick-off at 20:00", ObjectType.NEWS, "n1", 0)
        // The model goes in as a Gson JSON string, so it must decode back into the same
        // NotificationLocalModel on the worker's side.
        val request = OneTimeWorkRequest.Builder(LocalNotificationManager::class.java)
            .setInputData(Data.Builder().putString(LocalNotificationManager.KEY_NOTIFICATION, Gson().toJson(model)).build())
            .build()

        WorkManager.getInstance(app).enqueue(request)

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 20_000
        // The loop ends as soon as any notification is posted, or at the deadline; in the second
        // case single() below fails.
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // single() throws if there are zero notifications or more than one, so one piece of work
        // must post exactly one.
        val shown = notifications.allNotifications.single()
        assertEquals("Derby day", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Kick-off at 20:00", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun eachShownNotificationOpensItsOwnNews() {
        val app = RuntimeEnvironment.getApplication()
        // Two notifications are created in a row for news n1 and n2; creating the second must
        // leave the first's content intent pointing at n1.
        val older = createNotification(app, NotificationLocalModel("Derby day", "Kick-off", ObjectType.NEWS, "n1", 0))
        createNotification(app, NotificationLocalModel("Transfer", "Signed", ObjectType.NEWS, "n2", 0))

        // Robolectric's shadow keeps the Intent wrapped by the PendingIntent, so the "id" extra
        // can be read back directly.
        assertEquals("n1", shadowOf(older.contentIntent).savedIntent.getStringExtra("id"))
    }

    @Test
    fun workWithoutANotificationFailsAndShowsNothing() {
        val app = RuntimeEnvironment.getApplication()
        // No input data is set, so the worker finds no notification JSON.
        val request = OneTimeWorkRequest.Builder(LocalNotificationManager::class.java).build()

        WorkManager.getInstance(app).enqueue(request)

        // Reads the current WorkInfo each time it is called; get() blocks on WorkManager's future.
        val state = { WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state }
        val deadline = System.currentTimeMillis() + 20_000
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the loop stops at any end
        // state, not only the one expected.
        while (state()?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // It must end as FAILED, not as a success that posts nothing.
        assertEquals(WorkInfo.State.FAILED, state())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(0, notifications.allNotifications.size)
    }
}

