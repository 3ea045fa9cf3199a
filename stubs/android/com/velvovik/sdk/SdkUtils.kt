// Stand-in for the ad mediation SDK's checks of the app (the SDK's core is not in the tree): the SDK
// counts as available in every app process.
package com.velvovik.sdk

import android.content.Context

object SdkUtils {
    @JvmStatic
    fun isAvailable(context: Context): Boolean = true
}
