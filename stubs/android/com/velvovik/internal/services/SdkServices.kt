// Stand-in for the ad mediation SDK's services (the SDK's core is not in the tree, and nothing in the
// app starts it): until a manager builder hands it a context service it tracks no activity and holds
// no context, so an agent that needs one without its manager fails. It logs nothing, postpones and
// handles no task, has no preferences, test mode or extra data, sees no connection, and keeps the
// managers it was given by their id and the pending full-screen request.
package com.velvovik.internal.services

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.velvovik.internal.impl.ManagerImpl
import com.velvovik.mediation.ContextService
import java.text.DecimalFormat
import w1.ConsentRegistry

object SdkServices {

    /** Whether the device is online, as the bidding reads it. */
    class NetworkInfo {
        fun isConnected(): Boolean = false
    }

    private var contextService: ContextService = object : ContextService {
        override val activity: Activity?
            get() = null
        override val context: Context
            get() = throw IllegalStateException("The ad mediation SDK is not started")
    }

    private val managers = HashMap<String, ManagerImpl>()

    private var builder: ConsentRegistry.ManagerBuilder? = null

    private var fullScreenRequest: FullScreenRequest? = null

    val sdk: ContextService
        get() = contextService

    val networkInfo = NetworkInfo()

    val priceFormat = DecimalFormat("0.0###")

    @JvmStatic
    fun getContextService(): ContextService = contextService

    @JvmStatic
    fun setContextService(contextService: ContextService) {
        this.contextService = contextService
    }

    @JvmStatic
    fun setBuilder(builder: ConsentRegistry.ManagerBuilder) {
        this.builder = builder
    }

    @JvmStatic
    fun isLogEnabled(): Boolean = false

    @JvmStatic
    fun getTestMode(): Boolean? = null

    @JvmStatic
    fun isDemoSession(context: Context, demoMode: Boolean): Boolean = demoMode

    @JvmStatic
    fun getExtraData(key: String): String? = null

    @JvmStatic
    fun getPrefs(): SharedPreferences? = null

    @JvmStatic
    fun isPostponed(task: Runnable): Boolean = false

    @JvmStatic
    fun isHandled(task: Runnable): Boolean = false

    internal fun registerManager(manager: ManagerImpl) {
        managers[manager.casId] = manager
    }

    internal fun findManager(casId: String): ManagerImpl? = managers[casId]

    internal fun onSettingsApplied(manager: ManagerImpl) {
    }

    fun setFullScreenRequest(request: FullScreenRequest?) {
        fullScreenRequest = request
    }

    fun getFullScreenRequest(): FullScreenRequest? = fullScreenRequest
}
