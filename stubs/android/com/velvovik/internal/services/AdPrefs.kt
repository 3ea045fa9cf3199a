// Stand-in for the ad mediation SDK's stored choices (the SDK's core is not in the tree): the enabled
// formats are kept in the SDK's preferences when it has them; a banner size is not kept.
package com.velvovik.internal.services

import android.content.SharedPreferences
import v1.AdSize

object AdPrefs {
    @JvmStatic
    fun saveAdTypes(prefs: SharedPreferences?, adTypes: Int) {
        prefs?.edit()?.putInt("adTypes", adTypes)?.apply()
    }

    @JvmStatic
    fun saveBannerSize(prefs: SharedPreferences?, size: AdSize) {
    }
}
