/*
 * Checks the date extensions on backend seconds with the default time zone pinned to UTC and the
 * default locale set per test. Both defaults are saved when the test class is built and put back
 * after each test, so other tests in the same JVM keep theirs.
 */
package etalon.sports.ru.extension

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

class DateKtTest {
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    // 2024-05-05 18:30:00 UTC, in seconds as the backend sends it.
    private val timestamp = 1714933800L

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    @Test
    fun backendSecondsAreFormattedAsDayAndTime() {
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("5 May 2024", timestamp.formatDate())
        assertEquals("18:30", formatTime(timestamp))
        assertEquals("05.05.2024 18:30", timestamp.formatBanTime())
    }

    @Test
    fun germanDatesTakeADotAfterTheDay() {
        Locale.setDefault(Locale.GERMAN)
        assertEquals("5. Mai 2024", formatDate(timestamp))
    }

    @Test
    fun onlyRecentPostsAreEditable() {
        val now = System.currentTimeMillis().toTimestamp()
        // A post 60 seconds old must be editable and one 3600 seconds old must not, with now in
        // the same seconds as the backend value.
        assertTrue((now - 60).isEditable())
        assertFalse((now - 60 * 60).isEditable())
    }
}
