/*
 * Gives empty defaults for the started, save-state, paused and resumed lifecycle callbacks, so
 * implementers need to write only the remaining ones.
 */
package app.device

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityCallbacks : Application.ActivityLifecycleCallbacks {

	override fun onActivityStarted(activity: Activity) {}
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
	override fun onActivityPaused(activity: Activity) {}
	override fun onActivityResumed(activity: Activity) {}
}
