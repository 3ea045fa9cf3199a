// Stand-in for the ad mediation SDK's manager when the SDK can't run or its id is invalid (the SDK's
// core is not in the tree): no format is enabled and nothing loads or shows.
package com.velvovik.internal

import android.app.Activity
import com.velvovik.sdk.base.CallbackList
import v1.AdCallback
import v1.AdListener
import v1.AdManager
import v1.AdType

internal class DisabledManager(override val casId: String) : AdManager {

    override val adListeners = CallbackList<AdListener>()

    override fun isEnabled(type: AdType): Boolean = false

    override fun reloadInterstitial() {
    }

    override fun show(activity: Activity, callback: AdCallback?) {
    }
}
