/*
 * Closed set of connection states; retry data rides only in the states that carry it.
 */
package connection

sealed class ConnectionState {
    data class Disconnecting(val shouldRetry: Boolean) : ConnectionState()

    data class Connecting(val retryCount: Int) : ConnectionState()

    data class WillConnect(val retryCount: Int) : ConnectionState()

    object Disconnected : ConnectionState()

    object Connected : ConnectionState()

    object Failed : ConnectionState()
}
