package etalon.sports.ru.extension

/**
 * A count the backend left out reads as zero.
 */
fun Int?.orDefault(): Int = this ?: 0
