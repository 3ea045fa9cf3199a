package etalon.sports.ru.extension

import java.util.Locale

/**
 * German dates are written with a dot after the day ("05. Mai 2024"); other languages without it.
 */
fun useDottedDateFormat(): Boolean = Locale.getDefault().language == "de"
