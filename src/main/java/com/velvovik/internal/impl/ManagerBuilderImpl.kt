/*
 * Builds an ad manager from settings gathered by chained `with…` calls, which must come before
 * `build`. `build` picks a context service and passes it to `initialize`. `initialize` first
 * checks whether the SDK is available, then validates the CAS ID. It reuses any manager already
 * registered under that ID, and otherwise constructs a `ManagerImpl`, which reads this builder's
 * fields when it is created and again on its background init thread.
 */
package com.velvovik.internal.impl

import android.app.Application
import android.util.Log
import com.velvovik.internal.DisabledManager
import com.velvovik.internal.services.AppContextService
import com.velvovik.internal.services.ServiceHelper
import com.velvovik.internal.services.SdkServices
import com.velvovik.mediation.ContextService
import com.velvovik.sdk.SdkUtils
import v1.AdManager
import v1.AdType
import v1.ConsentFlowConfig
import v1.InitResult
import v1.NewsHeaderModel
import w1.ConsentRegistry

internal class ManagerBuilderImpl : ConsentRegistry.ManagerBuilder {

    var contextService: ContextService? = null
        private set
    var initListener: NewsHeaderModel? = null
        private set
    var demoMode = false
        private set
    val sdkVersion: String? = null
    val packageName: String? = null
    var settings: ConsentFlowConfig? = null
        private set
    var casId: String = ""
        private set
    var userId: String = ""
        private set
    var extras = HashMap<String, String>()
        private set
    /**
     * Interstitial, rewarded and banner are enabled by default; `withAdTypes` replaces this mask
     * rather than adding to it.
     */
    var adTypeMask = AdType.Interstitial.mask or AdType.Rewarded.mask or AdType.Banner.mask
        private set

    override fun withCasId(casId: String) = apply {
        this.casId = casId
    }

    override fun withAdTypes(vararg adTypes: AdType) = apply {
        // The mask restarts at zero so only the listed types stay enabled; calling with no
        // arguments leaves the mask at 0, which enables no type.
        adTypeMask = 0
        for (adType in adTypes) {
            adTypeMask = adTypeMask or adType.mask
        }
    }

    override fun withDemoMode(demoMode: Boolean) = apply {
        this.demoMode = demoMode
    }

    override fun build(application: Application): AdManager {
        // `contextService` is only assigned inside `initialize`, so on a first build this falls
        // back to an `AppContextService` for the given application.
        return initialize(contextService ?: AppContextService(application, null))
    }

    fun initialize(contextService: ContextService): AdManager {
        val application = contextService.application
        // When the SDK is unavailable, a `DisabledManager` is returned with the current ID, even
        // an empty one, and nothing is registered.
        if (!SdkUtils.isAvailable(application)) {
            ServiceHelper.prepare(application)
            return DisabledManager(casId)
        }
        // The service is stored globally before the ID check, so even the failing paths below
        // leave it set.
        this.contextService = contextService
        SdkServices.setContextService(contextService)

        // Check CAS ID
        if (casId.isEmpty()) {
            // In demo mode an empty ID is replaced by a fixed one instead of failing.
            if (demoMode) {
                casId = "demo"
            } else {
                Log.e(
                    "CAS.AI",
                    "The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application."
                )
                // With an init listener, the error goes to `onInitComplete` together with a
                // disabled manager; without one, the build throws.
                val listener = initListener
                if (listener != null) {
                    val message =
                        "The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application."
                    return DisabledManager("Invalid").also { manager ->
                        listener.onInitComplete(InitResult(message, manager, null, false))
                    }
                } else {
                    throw RuntimeException(
                        "The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application."
                    )
                }
            }
        }

        // Check duplicate MediationManger
        val sdkServices = SdkServices
        // Managers are looked up by CAS ID, so a second build with the same ID returns the first
        // instance instead of creating another.
        val existManager = sdkServices.findManager(casId)
        if (existManager != null) {
            if (sdkServices.isLogEnabled()) {
                Log.d("CAS.AI", "MediationManager with ID $casId already initialized")
            }
            initListener?.let {
                // An already initialized manager answers the listener at once with a null message;
                // otherwise the listener is queued until that manager finishes init.
                if (existManager.isInitialized) {
                    it.onInitComplete(existManager.createInitResult(null))
                } else {
                    existManager.initListeners.add(it)
                }
            }
            return existManager
        }
        // The constructor registers the new manager and starts its initialization in the
        // background.
        return ManagerImpl(this)
    }
}
