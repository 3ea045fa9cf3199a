package etalon.sports.ru.extension

/**
 * A missing number counts as 0.
 */
fun Int?.orZero(): Int = this ?: 0

/**
 * A count the backend left out reads as zero.
 */
fun Int?.orDefault(): Int = orZero()
