package etalon.sports.ru.extension

import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The zone's offset from UTC now, daylight saving included, in whole hours.
 */
fun TimeZone.toUtcOffset(): Int =
    TimeUnit.MILLISECONDS.toHours(getOffset(System.currentTimeMillis()).toLong()).toInt()
