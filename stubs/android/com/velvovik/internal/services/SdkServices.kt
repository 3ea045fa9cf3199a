// Stand-in for the ad mediation SDK's services (the SDK's core is not in the tree, and nothing in the
// app starts it): it tracks no activity and holds no context, so an agent that needs one without its
// manager fails.
package com.velvovik.internal.services

import android.app.Activity
import android.content.Context
import com.velvovik.mediation.ContextService

object SdkServices {

    private val contextService = object : ContextService {
        override val activity: Activity?
            get() = null
        override val context: Context
            get() = throw IllegalStateException("The ad mediation SDK is not started")
    }

    @JvmStatic
    fun getContextService(): ContextService = contextService
}
