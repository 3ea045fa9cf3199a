package etalon.sports.ru.extension

import android.util.Log

private const val TAG = "AppError"

/**
 * Reports an unexpected failure: it is logged with its stack trace.
 */
fun Throwable.reportError() {
    Log.e(TAG, "Reported error", this)
}

/**
 * Handles a failure that the caller has recovered from: it is logged with its stack trace.
 */
fun Throwable.handleError() {
    Log.e(TAG, "Handled error", this)
}

/**
 * Logs a failure that needs no more than a trace in the log.
 */
fun Throwable.logError() {
    Log.e(TAG, "Error", this)
}

@JvmName("reportErrorOf")
fun reportError(throwable: Throwable) = throwable.reportError()

@JvmName("handleErrorOf")
fun handleError(throwable: Throwable) = throwable.handleError()

@JvmName("logErrorOf")
fun logError(throwable: Throwable) = throwable.logError()
