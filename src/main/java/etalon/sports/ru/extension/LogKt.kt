package etalon.sports.ru.extension

import android.util.Log

/**
 * Writes the exception to the log, where a caught failure is only reported.
 */
fun logException(throwable: Throwable) {
    Log.e("App", throwable.message, throwable)
}
