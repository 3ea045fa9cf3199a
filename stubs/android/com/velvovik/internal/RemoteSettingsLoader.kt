// Stand-in for the ad mediation SDK's download of its remote settings (the SDK's core is not in the
// tree): it fetches nothing, so the manager finishes its initialization with the settings it holds.
package com.velvovik.internal

import android.content.Context
import com.velvovik.internal.impl.ManagerImpl

internal class RemoteSettingsLoader(
    private val context: Context,
    private val manager: ManagerImpl,
    private val adTypes: Int,
    private val sdkVersion: String?,
    private val packageName: String?
) : Runnable {

    override fun run() {
        manager.onSettingsLoaded(null)
    }
}
