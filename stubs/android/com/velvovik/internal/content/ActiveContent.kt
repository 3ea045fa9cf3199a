// Stand-in for the ad mediation SDK's full-screen ad about to be shown (the SDK's core is not in the
// tree): it can show only when its mediator holds a loaded ad, which no network serves.
package com.velvovik.internal.content

import android.app.Activity
import com.velvovik.internal.mediation.FullScreenMediator
import v1.AdCallback

class ActiveContent(
    private val mediator: FullScreenMediator,
    private val callback: AdCallback?
) {
    private var clickSituation = 0

    fun prepare(clickSituation: Int) {
        this.clickSituation = clickSituation
    }

    fun canShow(): Boolean = mediator.isReady

    fun show(activity: Activity) {
    }
}
