/*
 * Declares two no-argument hooks a screen implements to refresh or retry.
 */
package app.devmenu

interface ScreenCallbacks {
    fun onRefresh()
    fun onRetry()
}
