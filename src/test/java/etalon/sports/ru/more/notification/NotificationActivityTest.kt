package etalon.sports.ru.more.notification

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.activity.LoginRouter
import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.Collections

/**
 * The profile notifications, opened the way the app opens them: the router's notifications
 * intent. The screen asks the backend for the user's notifications through the app's own
 * repository; with the backend out of reach it shows the network error in place of the list.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    private val operations = Collections.synchronizedList(mutableListOf<String>())

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun notificationsIntentAsksForTheNotificationsAndShowsTheNetworkErrorOffline() {
        loadOfflineBackend()
        val router = GlobalContext.get().get<LoginRouter>()

        val activity = Robolectric.buildActivity(NotificationActivity::class.java, router.notificationsIntent()).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(etalon.sports.ru.base.R.id.fragment_host_container)
        assertEquals("app.notifications3.ProfileNotificationsFragment", fragment!!.javaClass.name)
        val error = fragment.requireView().findViewById<View>(etalon.sports.ru.user.ui.R.id.emptyStub)
        val text = error.findViewById<TextView>(etalon.sports.ru.base.R.id.txtError)
        val expected = activity.getString(etalon.sports.ru.base.R.string.error_network)
        val deadline = System.currentTimeMillis() + 10_000
        while (text.text.toString() != expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(operations.toString(), operations.any { it.contains("\"operationName\":\"UserNotification\"") })
        assertEquals(expected, text.text.toString())
    }

    /** Every GraphQL request is noted and then fails as if the device were offline. */
    private fun loadOfflineBackend() {
        loadKoinModules(module {
            single<ApolloClient> {
                ApolloClient.builder()
                    .serverUrl("http://localhost/graphql")
                    .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                        val body = Buffer()
                        chain.request().body?.writeTo(body)
                        operations.add(body.readUtf8())
                        throw IOException("offline")
                    }.build())
                    .build()
            }
        })
    }
}
