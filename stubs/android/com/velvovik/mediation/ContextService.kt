// Stand-in for the ad mediation SDK's source of the current activity, the app's context and the
// application (the SDK's core is not in the tree).
package com.velvovik.mediation

import android.app.Activity
import android.app.Application
import android.content.Context

interface ContextService {
    val activity: Activity?
    val context: Context
    val application: Application
        get() = context.applicationContext as Application
}
