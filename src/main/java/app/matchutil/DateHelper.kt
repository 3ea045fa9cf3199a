/*
 * Compares epoch-second timestamps with the current time and with each other. It builds Calendars
 * in the device's default zone from milliseconds, so year and month fields can be compared.
 */
package app.matchutil

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object DateHelper {

    private fun toCalendar(timeMillis: Long): Calendar {
        val instance = Calendar.getInstance()
        instance.timeInMillis = timeMillis
        return instance
    }

    private fun isSameYearAndMonth(first: Calendar, second: Calendar): Boolean {
        // Year is checked too, so the same month in different years gives false.
        return first[Calendar.YEAR] == second[Calendar.YEAR]
                && first[Calendar.MONTH] == second[Calendar.MONTH]
    }

    // True when the given time (in seconds) is less than two hours after now, or already past.
    fun isWithinTwoHours(timestampSeconds: Long): Boolean {
        val twoHourMilliSeconds = TimeUnit.HOURS.toMillis(2)
        val timeLeftForFixture = timestampSeconds * 1000 - Date().time
        return timeLeftForFixture < twoHourMilliSeconds
    }

    fun isSameMonth(firstSeconds: Long, secondSeconds: Long): Boolean {
        // Inputs are seconds, so 1700000000 becomes 1700000000000 milliseconds before the Calendar
        // reads it.
        val firstCalendar = toCalendar(firstSeconds * 1000)
        val secondCalendar = toCalendar(secondSeconds * 1000)
        return isSameYearAndMonth(firstCalendar, secondCalendar)
    }
}
