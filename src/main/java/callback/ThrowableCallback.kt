package callback

/**
 * The three kinds of failure a screen tells apart: no network, an error from the server, anything
 * else.
 */
interface ThrowableCallback {
    fun onNetworkError()

    fun onServerError()

    fun onUnknownError()
}
