package errorhandling

import callback.ThrowableCallback

/**
 * Passes this throwable to one callback: API errors to onServerError, network errors to
 * onNetworkError, anything else to onUnknownError.
 */
fun Throwable.handleThrowable(callback: ThrowableCallback) = when {
    isApiError() -> callback.onServerError()
    isNetworkError() -> callback.onNetworkError()
    else -> callback.onUnknownError()
}
