package etalon.sports.ru.extension

import java.text.NumberFormat

/**
 * A missing number counts as 0.
 */
fun Int?.orZero(): Int = this ?: 0

/**
 * A count the backend left out reads as zero.
 */
fun Int?.orDefault(): Int = orZero()

fun Int.isZero(): Boolean = this == 0

fun Int.isPositive(): Boolean = this > 0

/**
 * A count with the digits grouped the way the device's language writes them ("12,345").
 */
fun Long.formatNumber(): String = NumberFormat.getIntegerInstance().format(this)

/**
 * A statistic as a row shows it.
 */
fun toDisplayString(value: Int): String = value.toString()

/**
 * The minute of a match that a time event carries; an unknown minute reads as 0.
 */
fun formatMatchTime(matchTime: Int?): Int = matchTime.orZero()
