package etalon.sports.ru.extension

/**
 * A missing number counts as 0.
 */
fun Int?.orZero(): Int = this ?: 0
