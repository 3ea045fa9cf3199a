package app.config

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * When the rate-app prompt goes into a feed: its rule reads the session count and the user's
 * earlier answers from the app's preferences.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppInteractorTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("main_preferences", Context.MODE_PRIVATE)

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        stopKoin()
    }

    private fun daysAgo(days: Long) = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)

    /** The feed's first page of four rows after the rule ran for position 3. */
    private fun firstPage(position: Int = 3): List<Any> {
        val page = mutableListOf<Any>("a", "b", "c", "d")
        GlobalContext.get().get<RateAppController>().insertRateAppItem(position, page)
        return page
    }

    @Test
    fun aUserWhoRatedTheAppIsNotAskedAgain() {
        preferences.edit().putInt("count_sessions", 9).putBoolean("rate_app_showed", true)
            .putBoolean("rate_app_positive", true).putLong("rate_app_showed_time", daysAgo(400)).commit()

        assertEquals(4, firstPage().size)
    }

    @Test
    fun aNoWithoutFeedbackWaitsSixtyDays() {
        preferences.edit().putInt("count_sessions", 9).putBoolean("rate_app_showed", true)
            .putBoolean("rate_app_negative", true).putLong("rate_app_showed_time", daysAgo(45)).commit()
        assertEquals(4, firstPage().size)

        preferences.edit().putLong("rate_app_showed_time", daysAgo(61)).commit()
        assertEquals(5, firstPage().size)
    }

    @Test
    fun aNoWithFeedbackWaitsThirtyDays() {
        preferences.edit().putInt("count_sessions", 9).putBoolean("rate_app_showed", true)
            .putBoolean("rate_app_negative", true).putBoolean("rate_app_send_feedback", true)
            .putLong("rate_app_showed_time", daysAgo(31)).commit()

        assertEquals(5, firstPage().size)
    }

    @Test
    fun aPositionPastTheEndOfThePageIsSkipped() {
        preferences.edit().putInt("count_sessions", 1).commit()

        assertEquals(4, firstPage(position = 5).size)
    }
}
