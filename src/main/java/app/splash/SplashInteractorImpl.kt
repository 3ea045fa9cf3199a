/*
 * Runs the startup sync as four concurrent jobs: bump the session counter, create a device id if
 * none exists, fetch the remote config, and fetch the session for the token. After all four
 * finish, it builds a SyncResult from the config's bundle flag and from whether a push token is
 * still missing. Counters and ids are delegated properties backed by mainPreferences.
 */
package app.splash

import app.analytics2.Analytics
import app.config2.ConfigSource
import app.prefs2.Preferences
import coroutine.dispatch.DispatcherProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import session.SessionStore
import sync.SyncResult
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

class SplashInteractorImpl constructor(
    private val repository: SessionStore,
    private val remoteConfigRepository: ConfigSource,
    private val dispatchersProvider: DispatcherProvider,
    private val mainPreferences: Preferences,
    private val analytics: Analytics,
) : SplashInteractor {

    /**
     * Each startSyncData call adds one to this count, so the first launch sees 1.
     */
    private var countSessions by mainPreferences.intPreference("count_sessions", 0)

    private val token by mainPreferences.stringPreference("push_token", "")

    private var timeFirstSession by mainPreferences.longPreference("time_of_first_session", 0L)

    private var deviceId by mainPreferences.stringPreference("device_id", "")

    override suspend fun startSyncData(
        sessionToken: String
    ): SyncResult = coroutineScope {
        val unitSyncData = async { updateSessionsMetrics() }
        val unitDeviceId = async { createDeviceIdIfEmpty() }
        val unitSyncConfig = async { fetchRemoteConfig() }
        val unitSendDeviceData = async { repository.fetchSession(sessionToken) }
        awaitAll(unitSyncConfig, unitSyncData, unitDeviceId, unitSendDeviceData)
        // This is read after awaitAll, so countSessions already counts this launch. On the first
        // launch it is 1, and no token request is made.
        val requestToPermission = token.isEmpty() && countSessions > 1
        SyncResult(
            newAppInfoEnable = remoteConfigRepository.isBundleConfigured(),
            needStartUpdateTokenService = requestToPermission
        )
    }

    private suspend fun createDeviceIdIfEmpty() {
        withContext(dispatchersProvider.dispatcher) {
            if (deviceId.isEmpty()) {
                // Properties are sent only when a new id has just been generated.
                deviceId = UUID.randomUUID().toString()
                analytics.sendProperties()
            }
        }
    }

    private suspend fun fetchRemoteConfig() {
        withContext(dispatchersProvider.dispatcher) {
            remoteConfigRepository.fetchAndActivate {
                // The config mode is stored under abc_fun_content_feed inside the callback passed
                // to fetchAndActivate.
                mainPreferences.putString("abc_fun_content_feed", remoteConfigRepository.getMode())
            }
        }
    }

    private suspend fun updateSessionsMetrics() {
        withContext(dispatchersProvider.dispatcher) {
            ++countSessions
            initTimeFirstSession()
        }
    }

    private fun initTimeFirstSession() {
        // Zero means unset. When countSessions is 1 the time is set to now; otherwise it is set
        // 100 days earlier, for example now minus 8,640,000,000 ms.
        if (timeFirstSession == 0L) {
            timeFirstSession = if (countSessions == 1) {
                Date().time
            } else {
                Date().time - TimeUnit.DAYS.toMillis(100)
            }
        }
    }

    private companion object

}
