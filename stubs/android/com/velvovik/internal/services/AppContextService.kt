// Stand-in for the ad mediation SDK's source of context built from the application (the SDK's core is
// not in the tree): the application and the activity given, if any.
package com.velvovik.internal.services

import android.app.Activity
import android.app.Application
import android.content.Context
import com.velvovik.mediation.ContextService

class AppContextService(
    override val application: Application,
    override val activity: Activity?
) : ContextService {
    override val context: Context
        get() = application
}
