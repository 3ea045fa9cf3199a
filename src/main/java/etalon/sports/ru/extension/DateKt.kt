package etalon.sports.ru.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * German dates are written with a dot after the day ("05. Mai 2024"); other languages without it.
 */
fun useDottedDateFormat(): Boolean = Locale.getDefault().language == "de"

private const val MILLIS_PER_SECOND = 1000L

/**
 * How long after posting a comment or message may still be edited, in seconds.
 */
private const val EDIT_WINDOW_SECONDS = 15 * 60L

/**
 * A backend timestamp (seconds since the epoch) in the pattern, in the device's zone and language.
 */
private fun Long.formatSeconds(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this * MILLIS_PER_SECOND))

/**
 * The day of a backend timestamp (seconds): "5 May 2024", or "5. Mai 2024" where dates take a dot.
 */
fun Long.formatDate(): String = formatSeconds(if (useDottedDateFormat()) "d. MMMM yyyy" else "d MMMM yyyy")

@JvmName("formatDateOf")
fun formatDate(seconds: Long): String = seconds.formatDate()

/**
 * The time of day of a backend timestamp (seconds), "18:30".
 */
fun Long.formatTime(): String = formatSeconds("HH:mm")

@JvmName("formatTimeOf")
fun formatTime(seconds: Long): String = seconds.formatTime()

/**
 * The month of a backend timestamp (seconds), as it stands alone ("May").
 */
fun Long.formatMonth(): String = formatSeconds("LLLL")

/**
 * The end of a ban (seconds), day and time: "05.05.2024 18:30".
 */
fun Long.formatBanTime(): String = formatSeconds("dd.MM.yyyy HH:mm")

@JvmName("formatBanTimeOf")
fun formatBanTime(seconds: Long): String = seconds.formatBanTime()

/**
 * Milliseconds as a backend timestamp, in whole seconds.
 */
fun Long.toTimestamp(): Long = this / MILLIS_PER_SECOND

/**
 * Whether the timestamp (seconds) falls on today's date in the device's zone.
 */
fun Long.isCurrent(): Boolean =
    formatSeconds("yyyyMMdd") == (System.currentTimeMillis() / MILLIS_PER_SECOND).formatSeconds("yyyyMMdd")

/**
 * Whether something posted at this timestamp (seconds) may still be edited.
 */
fun Long.isEditable(): Boolean = System.currentTimeMillis() / MILLIS_PER_SECOND - this < EDIT_WINDOW_SECONDS

/**
 * The minute of a match as shown in a lineup ("67'"); none when the minute is unknown.
 */
fun Int?.toDisplayTime(): String = this?.let { "$it'" }.orEmpty()
