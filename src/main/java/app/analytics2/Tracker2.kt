/*
 * Sends a parameter map, possibly with an activity, to an analytics backend.
 */
package app.analytics2

import android.app.Activity

interface Tracker2 {

    fun track(params: Map<String, Any?>, activity: Activity?)
}
