// Stand-in for the ad mediation SDK's setup of its networks (the SDK's core is not in the tree): no
// network is set up.
package com.velvovik.internal.services

import android.app.Application
import com.velvovik.internal.AdSettings

object ServiceHelper {
    @JvmStatic
    fun prepare(application: Application) {
    }

    @JvmStatic
    fun applySettings(settings: AdSettings) {
    }
}
