/*
 * Drives the developer menu activity. openDeveloperMenu waits for its list's rows, then measures
 * and lays out the RecyclerView so that every row has a child view to search. Tests find a row by
 * a child view id or by a button's text and act on it. They check the effect through the
 * Preferences held in Koin, under the keys gateway, debug_remote_config and
 * analytics_logging_enable, or through the activity finishing with RESULT_OK.
 */
package etalon.sports.ru.devmode

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import analytics2.AnalyticsSource
import app.analytics2.Analytics
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.Preferences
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import etalon.sports.ru.devmode.R as DevmodeR

@RunWith(RobolectricTestRunner::class)
class DeveloperActivityTest {

    /** Analytics takes the app's Gson, which app.di2.gsonModule gives once it compiles. */
    @Before
    fun provideGson() {
        // Added to the context the App has already started, before any test resolves Analytics.
        loadKoinModules(module { single { Gson() } })
    }

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * A getter, so each read resolves Preferences from the current test's context rather than
     * holding one from a stopped context.
     */
    private val preferences get() = GlobalContext.get().get<Preferences>()

    /** Opens the developer menu and waits until its rows are loaded and laid out. */
    private fun openDeveloperMenu(): Pair<Activity, RecyclerView> {
        val activity = Robolectric.buildActivity(DeveloperActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(DevmodeR.id.recyclerView)
        // Rows arrive after setup returns, so the main looper is idled in 10 ms steps for up to 5
        // seconds. If none arrive, the item count checks later fail.
        val deadline = System.currentTimeMillis() + 5_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // An explicit measure and layout at 1080 by 5000 creates child views for the rows, which
        // gatewayRow and the row searches walk; a shorter height could leave rows without a child.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 5000)
        return activity to list
    }

    /**
     * Walks laid-out children only, so it must run after openDeveloperMenu; first throws
     * NoSuchElementException if no row has the gateway field.
     */
    private fun RecyclerView.gatewayRow(): View =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<View>(DevmodeR.id.etGateway) != null }

    @Test
    fun theGatewaySwitchStoresTheNewAddressAndRestarts() {
        val (activity, list) = openDeveloperMenu()
        // the six menu rows and the installation id
        assertEquals(7, list.adapter!!.itemCount)
        val row = list.gatewayRow()
        val field = row.findViewById<EditText>(DevmodeR.id.etGateway)
        // With no gateway stored, the field shows the gateway_url resource.
        assertEquals(activity.getString(R.string.gateway_url), field.text.toString())

        field.setText("http://localhost:9000/")
        row.findViewById<Button>(DevmodeR.id.primaryButton).performClick()

        // Saving writes the typed address under gateway and finishes with RESULT_OK.
        assertEquals("http://localhost:9000/", preferences.getString("gateway", ""))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun anEmptyGatewayIsNotStored() {
        // An address is stored first, so an unchanged value after the click shows that the empty
        // text was refused.
        preferences.putString("gateway", "http://localhost:9000/")
        val (activity, list) = openDeveloperMenu()
        val row = list.gatewayRow()

        row.findViewById<EditText>(DevmodeR.id.etGateway).setText("")
        row.findViewById<Button>(DevmodeR.id.primaryButton).performClick()

        assertEquals("http://localhost:9000/", preferences.getString("gateway", ""))
        // The screen stays open when nothing is saved.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theDefaultButtonRestoresTheBackendStandInsAddress() {
        preferences.putString("gateway", "http://localhost:9000/")
        val (activity, list) = openDeveloperMenu()
        val row = list.gatewayRow()

        // secondaryButton writes gateway_url back into both the preference and the field, then
        // finishes the activity.
        row.findViewById<Button>(DevmodeR.id.secondaryButton).performClick()

        assertEquals(activity.getString(R.string.gateway_url), preferences.getString("gateway", ""))
        assertEquals(activity.getString(R.string.gateway_url), row.findViewById<EditText>(DevmodeR.id.etGateway).text.toString())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLocalRemoteConfigSwitchTurnsTheOverridesOn() {
        val (activity, list) = openDeveloperMenu()
        // Rows are matched by button text against string resources; the ?. skips rows that have no
        // such button.
        val configRow = (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<Button>(DevmodeR.id.button)?.text == activity.getString(DevmodeR.string.developer_local_remote_config)
        }
        configRow.findViewById<Button>(DevmodeR.id.button).performClick()

        // The click opens the config screen in the same activity, and openedList waits for its
        // values.
        val configList = openedList(activity)
        // the switch first; the stand-in remote config has no values to list after it
        assertEquals(1, configList.adapter!!.itemCount)
        val switch = configList.getChildAt(0).findViewById<Switch>(DevmodeR.id.switchView)
        // The switch starts unchecked when nothing is stored, and one click stores true under
        // debug_remote_config.
        assertFalse(switch.isChecked)
        switch.performClick()

        assertTrue(preferences.getBoolean("debug_remote_config", false))
    }

    @Test
    fun theAnalyticsLogShowsTheEventsTrackedWhileLoggingIsOn() {
        // Logging is switched on before the menu opens.
        preferences.putBoolean("analytics_logging_enable", true)
        val (activity, list) = openDeveloperMenu()
        val source = GlobalContext.get().get<AnalyticsSource>()
        // the log's collector starts on another thread, after the menu's own screen
        Thread.sleep(300)
        // The tracked event is then polled for in AnalyticsSource, in 10 ms steps for up to 5
        // seconds, until some event has a non-null first element.
        GlobalContext.get().get<Analytics>().trackEvent(mapOf("event" to "gateway_opened"))
        val deadline = System.currentTimeMillis() + 5_000
        while (source.getEvents().none { it.first != null } && System.currentTimeMillis() < deadline) Thread.sleep(10)

        val analyticsRow = (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<Button>(DevmodeR.id.button)?.text == activity.getString(DevmodeR.string.analytics_show_log)
        }
        // Opening the log replaces the menu; one idle lets it bind before its list is laid out.
        analyticsRow.findViewById<Button>(DevmodeR.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The log uses the same recyclerView id, so after the swap this lookup finds the log's
        // list, which gets the same explicit layout.
        val log = activity.findViewById<RecyclerView>(DevmodeR.id.recyclerView)
        log.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)
        )
        log.layout(0, 0, 1080, 5000)
        val titles = (0 until log.childCount).map { log.getChildAt(it).findViewById<TextView>(DevmodeR.id.titleView).text.toString() }
        // The event map appears as JSON after "Event: "; the whole titles list is the failure
        // message.
        assertTrue(titles.toString(), titles.contains("Event: {\"event\":\"gateway_opened\"}"))
    }

    /** The list of the local remote config screen, once its values are loaded and laid out. */
    private fun openedList(activity: Activity): RecyclerView {
        // The loop stops at the first pass whose list has items, or after 5 seconds.
        val deadline = System.currentTimeMillis() + 5_000
        var list: RecyclerView? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The toolbar is looked for first, because the menu's own list carries the same
            // recyclerView id and would otherwise be found before the config screen is shown.
            list = activity.findViewById<View>(DevmodeR.id.toolbar)?.let { activity.findViewById(DevmodeR.id.recyclerView) }
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(10)
        }
        // list!! fails if the toolbar never appeared within the deadline.
        list!!.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 5000)
        return list
    }
}
