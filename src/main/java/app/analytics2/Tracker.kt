/*
 * Takes each item Analytics collects, with one method for each kind of item.
 */
package app.analytics2

interface Tracker {

    fun trackScreen(screen: Map<String, Any?>, params: Map<String, Any?>)

    fun trackProperties(params: Map<String, Any?>)

    fun trackEvent(
        event: Map<String, Any?>,
        screen: Map<String, Any?>,
        params: Map<String, Any?>,
    )
}
