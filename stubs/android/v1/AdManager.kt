// Stand-in for the ad mediation SDK's manager contract (the SDK's core is not in the tree): its id,
// its ad listeners, the enabled formats and the full-screen ad.
package v1

import android.app.Activity
import com.velvovik.sdk.base.CallbackList

interface AdManager {
    val casId: String
    val adListeners: CallbackList<AdListener>

    fun isEnabled(type: AdType): Boolean

    fun reloadInterstitial()

    fun show(activity: Activity, callback: AdCallback?)
}
