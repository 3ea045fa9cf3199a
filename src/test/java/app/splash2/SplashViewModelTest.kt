/*
 * Checks that SplashViewModel, over a SplashInteractorImpl built from Koin's ConfigSource,
 * dispatchers, Preferences and Analytics, does the launch work. It pings the session with the
 * screen size, counts sessions, stores a device id and fetched config, and decides whether the
 * push-token service starts and whether new-app info shows. The session store only records the
 * locations it receives. Each test adds Gson to Koin first, then reads the finished state by
 * idling the main looper. Preferences and the remote-config overrides file are set before the view
 * model is built, so the sync reads them.
 */
package app.splash2

import android.content.Context
import android.os.Looper
import app.analytics2.Analytics
import app.config2.ConfigSource
import app.prefs2.Preferences
import app.splash.SplashInteractorImpl
import coroutine.dispatch.DispatcherProvider
import etalon.sports.ru.base.R
import com.google.gson.Gson
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionStore

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    /**
     * Locations passed to fetchSession, in call order.
     */
    private val pinged = mutableListOf<String>()

    /** The device ping goes to the backend through Apollo; here it is only recorded. */
    private val sessionStore = object : SessionStore {
        override suspend fun fetchSession(location: String) {
            pinged += location
        }
    }

    /** Analytics takes the app's Gson, which app.di2.gsonModule gives once it compiles. */
    @Before
    fun provideGson() {
        // Adds Gson to the Koin the app has already started, before Analytics is resolved.
        loadKoinModules(module { single { Gson() } })
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * A getter, so each use reads the Koin current at that moment.
     */
    private val koin get() = GlobalContext.get()

    /**
     * The screen size is what the interactor sends as the session ping's location.
     */
    private fun splashViewModel() = SplashViewModel(
        "1080x1920",
        SplashInteractorImpl(
            sessionStore,
            koin.get<ConfigSource>(),
            koin.get<DispatcherProvider>(),
            koin.get<Preferences>(),
            koin.get<Analytics>(),
        )
    )

    /** Reads the state (which starts the sync) and runs the main looper until loading ends. */
    private fun SplashViewModel.finishedState(): SplashScreenState {
        val flow = a.stateFlow
        // After five seconds the state is returned even if it is still loading, and the test's
        // assertions then fail.
        val deadline = System.currentTimeMillis() + 5_000
        while (flow.value.loading && System.currentTimeMillis() < deadline) {
            // Running posted main-looper tasks and sleeping in turn lets work on other dispatchers
            // finish and post back.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return flow.value
    }

    @Test
    fun splashSyncsTheSessionAndConfigThenStopsLoading() {
        val viewModel = splashViewModel()

        val state = viewModel.finishedState()

        assertFalse(state.loading)
        assertFalse(state.newAppInfoEnable)
        assertFalse(state.needStartUpdateTokenService)
        // One launch pings once, with the screen size.
        assertEquals(listOf("1080x1920"), pinged)
        val preferences = koin.get<Preferences>()
        // The first launch takes the session count from 0 to 1.
        assertEquals(1, preferences.getInt("count_sessions", 0))
        // A device id is generated and stored when none exists.
        assertTrue(preferences.getString("device_id", "").isNotEmpty())
        // Fetched config's content feed is stored once the fetch finishes.
        assertEquals("off", preferences.getString("abc_fun_content_feed", ""))
    }

    @Test
    fun fromTheSecondSessionWithoutPushTokenTheTokenServiceIsStarted() {
        val preferences = koin.get<Preferences>()
        // An empty push token; the first launch counts session 1 and the second counts session 2.
        preferences.putString("push_token", "")
        splashViewModel().finishedState()

        // A new view model over the same preferences makes the second launch.
        val state = splashViewModel().finishedState()

        assertEquals(2, preferences.getInt("count_sessions", 0))
        // From the second session, a missing token starts the token service.
        assertTrue(state.needStartUpdateTokenService)
    }

    @Test
    fun aKnownPushTokenNeedsNoTokenService() {
        val preferences = koin.get<Preferences>()
        preferences.putString("push_token", "token")
        // The delegate writes the count through to the preferences.
        var countSessions by preferences.intPreference("count_sessions", 0)
        countSessions = 5

        // With a stored token no service is needed, even at five sessions.
        assertFalse(splashViewModel().finishedState().needStartUpdateTokenService)
    }

    @Test
    fun withDebugConfigOnLocalOverridesDecideTheNewAppInfo() {
        // This flag makes config read the local overrides file.
        koin.get<Preferences>().putBoolean("debug_remote_config", true)
        val context = koin.get<Context>()
        // A warning_popup override with a non-empty bundleId turns new-app info on.
        context.getSharedPreferences(context.getString(R.string.remote_config_preferences), Context.MODE_PRIVATE)
            .edit().putString("warning_popup", "{\"bundleId\":\"org.example.app\"}").commit()

        assertTrue(splashViewModel().finishedState().newAppInfoEnable)
    }

    @Test
    fun anOverrideWithAnEmptyBundleIdShowsNoNewAppInfo() {
        koin.get<Preferences>().putBoolean("debug_remote_config", true)
        val context = koin.get<Context>()
        context.getSharedPreferences(context.getString(R.string.remote_config_preferences), Context.MODE_PRIVATE)
            .edit().putString("warning_popup", "{\"bundleId\":\"\"}").commit()

        // The same override with an empty bundleId leaves it off.
        assertFalse(splashViewModel().finishedState().newAppInfoEnable)
    }

    @Test
    fun bettingStartsFromTheRemoteFirstSession() {
        val preferences = koin.get<Preferences>()
        preferences.putBoolean("debug_remote_config", true)
        var countSessions by preferences.intPreference("count_sessions", 0)
        // At session 2, below the override's first session of 3, the limit check is false.
        countSessions = 2
        val context = koin.get<Context>()
        val overrides = context.getSharedPreferences(
            context.getString(R.string.remote_config_preferences), Context.MODE_PRIVATE)
        overrides.edit().putString("mvt_betting_integration_first_session", "3").commit()

        // ConfigSource is asked directly; no view model is involved.
        assertFalse(koin.get<ConfigSource>().isWithinSessionLimit())
    }
}
