/*
 * Turns chat timestamps in seconds since the epoch into day labels: the today or yesterday string
 * from resources, otherwise a day-and-month date that also carries the year for messages from an
 * earlier calendar year. Day checks build Calendars in the default time zone and compare year,
 * month and day of month.
 */
package chat.ui

import android.content.Context
import etalon.sports.ru.chat.R
import etalon.sports.ru.extension.useDottedDateFormat as isRussianLanguage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ChatDateFormatter {
    private const val millisPerSecond = 1000L

    private fun createCalendar(timeInMillis: Long): Calendar =
        Calendar.getInstance().apply {
            this.timeInMillis = timeInMillis
        }

    /**
     * Comparing YEAR and MONTH as well as DAY_OF_MONTH keeps the same day number in different
     * months apart.
     */
    private fun isSameDay(calendar: Calendar, other: Calendar): Boolean =
        calendar[Calendar.YEAR] == other[Calendar.YEAR] &&
                calendar[Calendar.MONTH] == other[Calendar.MONTH] &&
                calendar[Calendar.DAY_OF_MONTH] == other[Calendar.DAY_OF_MONTH]

    // Both arguments are in seconds.
    fun isSameDayMillis(timeMillis: Long, otherMillis: Long): Boolean =
        isSameDay(
            createCalendar(timeMillis * millisPerSecond),
            createCalendar(otherMillis * millisPerSecond)
        )

    /**
     * Unlike formatChatDate and isSameDayMillis, this takes milliseconds, not seconds.
     */
    fun isToday(timeMillis: Long): Boolean =
        isSameDay(createCalendar(timeMillis), Calendar.getInstance())

    private fun isYesterday(timeMillis: Long): Boolean =
        isSameDay(createCalendar(timeMillis), Calendar.getInstance().apply {
            // Calendar.add carries across month and year boundaries, so on the first of a month
            // yesterday is the last day of the previous month.
            add(Calendar.DAY_OF_MONTH, -1)
        })

    fun formatChatDate(context: Context, timestamp: Long): String {
        val timeInMilliseconds = timestamp * millisPerSecond
        // Today is tested before yesterday; any other day falls through to a formatted date.
        return when {
            isToday(timeInMilliseconds) -> context.getString(R.string.chat_today)
            isYesterday(timeInMilliseconds) -> context.resources.getString(R.string.chat_yesterday)
            else -> formatDate(timeInMilliseconds)
        }
    }

    private fun formatDate(currentTimeMillis: Long): String {
        val nowCalendar = Calendar.getInstance()
        val currentYear = nowCalendar[Calendar.YEAR]
        val messageCalendar = Calendar.getInstance().apply {
            timeInMillis = currentTimeMillis
        }
        val year = messageCalendar[Calendar.YEAR]
        // A message from last year gives a difference of 1 and gets the year; the same year, or a
        // later one, gives 0 or less and shows only day and month.
        val dateFormat = if (currentYear - year > 0) {
            // The dotted patterns put a dot after the day number, for example 5. March instead of
            // 5 March; month names follow the default locale.
            if (isRussianLanguage()) {
                SimpleDateFormat("d. MMMM, yyyy", Locale.getDefault())
            } else {
                SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
            }
        } else {
            if (isRussianLanguage()) {
                SimpleDateFormat("d. MMMM", Locale.getDefault())
            } else {
                SimpleDateFormat("d MMMM", Locale.getDefault())
            }
        }
        return dateFormat.format(Date(currentTimeMillis))
    }
}
