/*
 * Runs one ad manager from construction through initialization to serving ads. The constructor
 * registers the manager with `SdkServices` and schedules `initSettings` on a background thread.
 * `initSettings` loads settings from storage, an asset or defaults, and can overlay demo data.
 * Cached settings go straight to `onSettingsLoaded`; otherwise `RemoteSettingsLoader` is run.
 * `onSettingsLoaded` leads to `completeInit`, which re-initializes every mediator with the final
 * `remoteSettings` and defers notifying the waiting init listeners. Every deferred operation is an
 * `ActionTask` handed to `ThreadDispatcher` and chosen by an integer action code. The tasks share
 * `remoteSettings`, `enabledAdTypes`, `bannerAds` and `initialized`.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.util.Log
import androidx.annotation.WorkerThread
import com.velvovik.internal.AdSettings
import com.velvovik.internal.AdsUtils
import com.velvovik.internal.RemoteSettingsLoader
import com.velvovik.internal.content.ActiveContent
import com.velvovik.internal.content.ContentCallback
import com.velvovik.internal.mediation.BannerMediator
import com.velvovik.internal.mediation.FullScreenMediator
import com.velvovik.internal.services.AdPrefs
import com.velvovik.internal.services.FullScreenRequest
import com.velvovik.internal.services.ServiceHelper
import com.velvovik.internal.services.SdkServices
import com.velvovik.sdk.base.CallbackList
import com.velvovik.sdk.base.ThreadDispatcher
import com.google.gson.Gson
import v1.AdCallback
import v1.AdListener
import v1.AdManager
import v1.AdSize
import v1.AdType
import v1.ContentListener
import v1.InitResult
import v1.LastPageAd
import v1.NewsHeaderModel
import w1.ConsentRegistry
import java.util.concurrent.Callable

internal class ManagerImpl(builder: ManagerBuilderImpl) : AdManager {

    /**
     * Copied from the builder once; after that it changes only through `setAdTypeEnabled`.
     */
    private var enabledAdTypes = builder.adTypeMask
    /**
     * Holds one mediator per banner size; `completeInit` swaps in a new map holding the
     * re-initialized mediators.
     */
    private var bannerAds = HashMap<AdSize, BannerMediator>()
    private var initialized = false

    /**
     * Listeners waiting for init to finish. The builder adds them when it creates this manager, or
     * when a duplicate build finds it not yet initialized. They are cleared once the completion
     * result has been delivered.
     */
    val initListeners = CallbackList<NewsHeaderModel>()

    override val adListeners = CallbackList<AdListener>()

    override val casId: String = builder.casId
    val isInitialized
        get() = initialized
    val isTestMode
        get() = SdkServices.getTestMode() == true

    val contentListeners = CallbackList<ContentListener>()

    var lastPageAd: LastPageAd? = null
        set(value) {
            // A non-null ad with an empty `destinationUrl` is logged and stored as null, so the
            // field only ever holds ads with a destination.
            var ad = value
            if (ad != null && ad.destinationUrl.isEmpty()) {
                ad = null
                Log.e(
                    "CAS.AI",
                    "Last Page Ad should always have a non-empty destination URL. Please fill ad fields and try again to apply the content."
                )
            }
            field = ad
        }

    /**
     * Starts as default settings. Being declared before the mediators below, it is already set
     * when their initializers read it.
     */
    var remoteSettings = AdSettings()
        private set

    /**
     * Built with empty weights; `completeInit` replaces it with the result of `init` once settings
     * are final.
     */
    var interstitial = FullScreenMediator(
        AdType.Interstitial, remoteSettings, FloatArray(0), null
    )
        private set

    var rewarded = FullScreenMediator(
        AdType.Rewarded, remoteSettings, FloatArray(0), null
    )
        private set

    init {
        builder.initListener?.let { initListeners.add(it) }
        // Both mediators are attached before the manager is registered and before init is
        // scheduled.
        interstitial.attach(this)
        rewarded.attach(this)
        SdkServices.registerManager(this)
        // Code 1 is `ACTION_INIT`, so `initSettings(builder)` runs off the calling thread.
        ThreadDispatcher.runInBackground(ActionTask(1, builder))
    }

    @WorkerThread
    fun initSettings(builder: ManagerBuilderImpl) {
        SdkServices.setBuilder(builder)
        val context = SdkServices.getContextService().context.applicationContext
        val storageKey = AdsUtils.storageKey(this)
        // Stored settings are tried first, then a bundled asset, and finally plain defaults, so
        // `settings` is never null.
        val settings = AdSettings.load(context, storageKey)
            ?: AdSettings.loadAsset(context, storageKey)
            ?: AdSettings()

        if (SdkServices.isDemoSession(context, builder.demoMode)) {
            if (SdkServices.isLogEnabled()) {
                Log.d("CAS.AI", "Apply DEMO ad data for test")
            }
            // Demo settings come from JSON extra data parsed with Gson; when that data is missing,
            // defaults are used.
            val demoSettings = SdkServices.getExtraData("testMediationData")?.let { json ->
                Gson().fromJson(json, AdSettings::class.java)
            } ?: AdSettings()
            if (demoSettings.appId == null) {
                demoSettings.appId = "ca-app-pub-0000000000000000~0000000000"
            }
            val size = demoSettings.priorities.size
            // Weights fall with priority index; with 3 priorities the weights are 0.003, 0.002 and
            // 0.001, so the first entry weighs most.
            val weights = FloatArray(size) { (demoSettings.priorities.size - it) / 1000f }
            demoSettings.defaultWeights = weights
            demoSettings.interstitialWeights = weights
            demoSettings.rewardedWeights = weights
            // The merged result, demo data combined with the loaded settings, becomes the active
            // settings.
            remoteSettings = demoSettings.merge(settings)
            // A last page ad the app has already set is kept; the test ad only fills an empty
            // slot.
            if (lastPageAd == null) {
                lastPageAd = LastPageAd(
                    "CAS.AI Test Ad",
                    "Nice job! You're displaying test ad from CAS.AI.",
                    "https://adsdk.example",
                    "https://media.example/data/cas_bg.jpg",
                    "https://adsdk.example/land/img/mediation/test/round-logo.png"
                )
            }
            // An ID without a dot, such as the demo ID "demo", skips the remote load and finishes
            // at once with the demo settings.
            if (!casId.contains('.')) {
                onSettingsLoaded(null)
                return
            }
        } else {
            remoteSettings = settings
        }

        // The `fromCache` flag of the loaded settings, not of `remoteSettings`, decides whether a
        // remote load happens.
        if (settings.fromCache) {
            if (SdkServices.isLogEnabled()) {
                Log.d("CAS.AI", "Remote Settings loaded from cache")
            }
            onSettingsLoaded(settings)
        } else {
            if (SdkServices.isLogEnabled()) {
                Log.d("CAS.AI", "Require update Remote Settings")
            }
            // `run()` is called directly, so the loader works on this same worker thread rather
            // than being posted.
            RemoteSettingsLoader(
                context,
                this,
                enabledAdTypes,
                builder.sdkVersion,
                builder.packageName
            ).run()
        }
    }

    @WorkerThread
    fun onSettingsLoaded(fresh: AdSettings?) {
        // A null argument keeps the current `remoteSettings`, as on the demo path.
        if (fresh != null) {
            if (SdkServices.isLogEnabled()) {
                Log.d("CAS.AI", "Update Remote settings success")
            }
            // In test mode the fresh settings are merged into the current ones rather than
            // replacing them.
            if (isTestMode) {
                remoteSettings.merge(fresh)
            } else {
                remoteSettings = fresh
            }
        }
        SdkServices.onSettingsApplied(this)
        completeInit()
    }

    @WorkerThread
    private fun completeInit() {
        // If `SdkServices` reports the completion task as already handled, the rest of init is
        // skipped.
        if (SdkServices.isHandled(ActionTask(ACTION_COMPLETE_INIT))) return

        if (isTestMode) {
            val cas = ConsentRegistry.version
            // The mask is logged in binary, for example 5 prints as "101".
            val networks = enabledAdTypes.toString(2)

            Log.e(
                "CAS.AI", "Initialization complete in TEST AD MODE by CAS version: $cas " +
                        "for enabled placements: $networks" +
                        "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" +
                        "\nMake sure you replace these test ad mode to FALSE before publishing your app." +
                        "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
            )
        } else {
            val casVersion = ConsentRegistry.version
            val networks = enabledAdTypes.toString(2)

            Log.d(
                "CAS.AI", "Initialization complete with id: $casId by CAS version: $casVersion" +
                        " for enabled placements: $networks in ${remoteSettings.timeInfo}"
            )
        }
        ServiceHelper.applySettings(remoteSettings)
        // The flag is set before the mediators are re-initialized, so `loadBanner` calls from now
        // on build banners with the default weights.
        initialized = true
        // A new map is built because `init` returns a mediator that is stored in place of the old
        // one; banners use `defaultWeights`.
        bannerAds = HashMap<AdSize, BannerMediator>(bannerAds.size).let { copy ->
            for ((size, banner) in bannerAds) {
                copy[size] = banner.init(remoteSettings, remoteSettings.defaultWeights)
            }
            copy
        }
        // The full-screen mediators are re-initialized with their own weight arrays, one for
        // interstitial and one for rewarded.
        interstitial = interstitial.init(remoteSettings, remoteSettings.interstitialWeights)
        rewarded = rewarded.init(remoteSettings, remoteSettings.rewardedWeights)

        // Notification is only posted when a listener is waiting; the zero-delay task is run
        // through `call()`, which handles the emission.
        if (initListeners.first != null) {
            ThreadDispatcher.runDelayed(0L, ActionTask(ACTION_EMIT_INIT_COMPLETE))
        }
    }

    override fun isEnabled(type: AdType): Boolean {
        // Every bit of the type's mask must be set, not just any one of them.
        return (enabledAdTypes and type.mask) == type.mask
    }

    override fun reloadInterstitial() {
        // On the main thread the interstitial is destroyed and then loaded again.
        ThreadDispatcher.runOnMainThread(ActionTask(ACTION_RELOAD_INTER))
    }

    override fun show(activity: Activity, callback: AdCallback?) {
        showFullScreenAd(0, activity, callback)
    }

    fun showFullScreenAd(
        clickSituation: Int,
        activity: Activity,
        callback: AdCallback?
    ) {
        // The interstitial is wrapped together with the callback; the show is only scheduled in
        // the background when `canShow` returns true after `prepare`.
        ActiveContent(interstitial, callback).also {
            it.prepare(clickSituation)
            if (it.canShow()) {
                ThreadDispatcher.runInBackground(
                    ActionTask(ACTION_SHOW, it, activity)
                )
            }
        }
    }

    @WorkerThread
    fun loadBanner(container: ParagraphElement, callback: ContentCallback?) {
        // A mediator that already exists for this size is reused, so each size gets one.
        val banner = bannerAds[container.size]
        if (banner != null) {
            banner.load(container, callback)
            return
        }
        // Before init the banner gets empty weights; `completeInit` later re-initializes it with
        // the default weights.
        val weights = if (initialized) remoteSettings.defaultWeights else FloatArray(0)
        BannerMediator(
            AdType.Banner, remoteSettings, weights, container.size
        ).also { createdBanner ->
            createdBanner.attach(this@ManagerImpl)
            // The size is saved to prefs and the mediator cached before `load`, so a repeated
            // request for this size reuses it.
            AdPrefs.saveBannerSize(SdkServices.getPrefs(), container.size)
            bannerAds[container.size] = createdBanner
            createdBanner.load(container, callback)
        }
    }

    /**
     * The last flag is true only when the loaded settings have a version above 0.
     */
    fun createInitResult(message: String?): InitResult = InitResult(
        message, this, remoteSettings.timeInfo, remoteSettings.version > 0
    )

    /**
     * Carries one deferred action, chosen by code, with an optional payload and extra. `run()`
     * handles most codes; `call()` only handles the init-complete emission.
     */
    private inner class ActionTask(
        private val actionCode: Int,
        private val payload: Any? = null,
        private val extra: Any? = null
    ) : Runnable, Callable<Unit> {

        override fun run() {
            when (actionCode) {
                // Each code expects a specific payload type; a mismatched payload makes the cast
                // here throw.
                ACTION_INIT -> initSettings(payload as ManagerBuilderImpl)
                ACTION_RELOAD_INTER -> {
                    interstitial.destroy()
                    interstitial.load()
                }
                ACTION_RELOAD_REWARD -> {
                    rewarded.destroy()
                    rewarded.load()
                }
                ACTION_SHOW -> {
                    (payload as ActiveContent).show(extra as Activity)
                }
                ACTION_BANNER_LOAD -> {
                    loadBanner(payload as ParagraphElement, extra as? ContentCallback)
                }
                ACTION_EMIT_INIT_ERROR -> {
                    // Unlike the completion path in `call()`, the error path leaves the listener
                    // list in place afterwards.
                    val message = "No connection"
                    val result = createInitResult(message)
                    var node = initListeners.first
                    while (node != null) {
                        // `next` is read before each callback runs, and any exception a callback
                        // throws is logged, so the remaining listeners are still called.
                        val next = node.next
                        try {
                            node.value.onInitComplete(result)
                        } catch (error: Throwable) {
                            Log.e("CAS", "From event", error)
                        }
                        node = next
                    }
                }
                ACTION_COMPLETE_INIT -> completeInit()
                ACTION_TOGGLE_AD_TYPE -> {
                    ManagerImpl.setAdTypeEnabled(
                        this@ManagerImpl,
                        payload as AdType, extra as Boolean
                    )
                }
                ACTION_SCREEN_REQUEST -> {
                    SdkServices.setFullScreenRequest(
                        FullScreenRequest(this@ManagerImpl, payload as AdCallback)
                    )
                }
                ACTION_UNLOCK_SCREEN -> {
                    val owner = SdkServices.getFullScreenRequest()?.owner()
                    // A pending full-screen request is cleared only when it has no owner or is
                    // owned by this manager.
                    if (owner == null || owner == this@ManagerImpl) {
                        SdkServices.setFullScreenRequest(null)
                    }
                }
                ACTION_CANCEL_SCREEN -> {
                    SdkServices.getFullScreenRequest()?.dismiss()
                }
            }
        }

        override fun call() {
            if (actionCode == ACTION_EMIT_INIT_COMPLETE) {
                val message: String? = null
                val result = createInitResult(message)
                var node = initListeners.first
                while (node != null) {
                    val next = node.next
                    try {
                        node.value.onInitComplete(result)
                    } catch (error: Throwable) {
                        Log.e("CAS", "From event", error)
                    }
                    node = next
                }
                // Clearing after delivery means each waiting listener receives the completion
                // result once.
                initListeners.clear()
            }
        }
    }

    companion object {
        /**
         * These codes select the branch in `ActionTask`; `run()` handles every one except
         * `ACTION_EMIT_INIT_COMPLETE`, which only `call()` handles.
         */
        private const val ACTION_INIT: Int = 1
        private const val ACTION_RELOAD_INTER: Int = 2
        private const val ACTION_RELOAD_REWARD: Int = 3
        private const val ACTION_SHOW: Int = 4
        private const val ACTION_EMIT_INIT_ERROR: Int = 20
        private const val ACTION_EMIT_INIT_COMPLETE: Int = 15
        private const val ACTION_UNLOCK_SCREEN: Int = 17
        private const val ACTION_CANCEL_SCREEN: Int = 18
        private const val ACTION_SCREEN_REQUEST: Int = 16
        private const val ACTION_COMPLETE_INIT: Int = 19
        private const val ACTION_TOGGLE_AD_TYPE: Int = 7
        private const val ACTION_BANNER_LOAD: Int = 11

        @JvmStatic
        fun setAdTypeEnabled(impl: ManagerImpl, adType: AdType, enable: Boolean) {
            val mask = adType.mask
            if (enable) {
                impl.enabledAdTypes = impl.enabledAdTypes or mask
                AdPrefs.saveAdTypes(SdkServices.getPrefs(), impl.enabledAdTypes)
                // The mask is compared with each known type's mask; a value matching none of them
                // enables no mediator.
                when (mask) {
                    AdType.Interstitial.mask -> impl.interstitial.enable()
                    AdType.Rewarded.mask -> impl.rewarded.enable()
                    AdType.Banner.mask -> {
                        for ((_, banner) in impl.bannerAds) {
                            banner.enable()
                        }
                    }
                }
            } else {
                impl.enabledAdTypes = impl.enabledAdTypes and mask.inv()
                AdPrefs.saveAdTypes(SdkServices.getPrefs(), impl.enabledAdTypes)
            }
        }
    }
}
