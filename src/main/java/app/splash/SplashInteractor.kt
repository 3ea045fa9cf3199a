/*
 * Contract for the startup sync that takes a session token and returns a SyncResult.
 */
package app.splash

import sync.SyncResult

interface SplashInteractor {

    suspend fun startSyncData(
        sessionToken: String
    ): SyncResult

}
