package errors

import callback.ThrowableCallback

/**
 * A [ThrowableCallback] whose third case, anything that is neither a network nor a server error,
 * is named onOtherError.
 */
interface ErrorCallback : ThrowableCallback {

    fun onOtherError()

    override fun onUnknownError() = onOtherError()
}
