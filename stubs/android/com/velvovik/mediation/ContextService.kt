// Stand-in for the ad mediation SDK's source of the current activity and the app's context (the
// SDK's core is not in the tree).
package com.velvovik.mediation

import android.app.Activity
import android.content.Context

interface ContextService {
    val activity: Activity?
    val context: Context
}
