/*
 * Base for agents that load and show ads from a third-party source, tracking the load outcome in
 * errorCode and reporting to a load listener and a content listener. Subclasses implement onLoad,
 * which requestLoad calls after the base request. They report back through notifyLoadSuccess,
 * failLoad or onAdFailedToLoad, and these reach the worker thread and end in onAdLoaded or
 * onRequestFailed, which notify the manager and the load listener. Main-thread work such as init
 * and target destruction is routed through the inner AgentAction by numeric code. An errorCode of
 * -1 marks a successful load, and dispose resets it.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.velvovik.internal.AdsUtils
import com.velvovik.internal.ListenerProperty
import com.velvovik.internal.content.BaseContentWrapper
import com.velvovik.internal.mediation.AgentLoadListener
import com.velvovik.internal.mediation.AgentManager
import com.velvovik.internal.mediation.MediationConfig
import com.velvovik.internal.services.SdkServices
import com.velvovik.sdk.base.ThreadDispatcher
import com.velvovik.sdk.nativead.NativeAdBase
import java.util.concurrent.Callable

/**
 * Base Agent implementation for third-party Ad Sources.
 */
abstract class MediationAgent(placementId: String) :
    BaseAgent(placementId, MediationConfig()), MediationListener {

    /**
     * Set to -1 on a successful load and to the failure code on failure; isCached requires -1.
     */
    var errorCode = 0

    var active: Boolean = false

    var cacheable: Boolean = true

    internal var contentListener: BaseContentWrapper? by ListenerProperty<BaseContentWrapper>(null)

    /**
     * Bid value passed to load, or -1 when none is given; reportRevenue divides it by 1000.
     */
    private var revenue = -1.0

    internal var loadListener: AgentLoadListener? by ListenerProperty<AgentLoadListener>(null)

    val isCacheable: Boolean
        get() = cacheable

    fun setLoadListener(listener: AgentLoadListener?) {
        loadListener = listener
    }

    fun setContentListener(listener: BaseContentWrapper?) {
        contentListener = listener
    }

    val activity: Activity?
        get() = (manager?.context as? Activity)
            ?: SdkServices.getContextService().activity

    val context: Context
        get() = manager?.context ?: SdkServices.getContextService().context

    @WorkerThread
    open fun load(preferences: AgentManager, bid: Double, net: NetInfo) {
        selectAdUnit("")
        selectAgentManager(preferences)
        selectNetInfo(net)
        // Bids of -0.1 or less, such as the default -1, keep the previous revenue.
        if (bid > -0.1) {
            revenue = bid
        }
    }

    fun logInfo(message: String) {
        logEvent(message, false)
    }

    fun logEvent(message: String, error: Boolean) {
        manager?.log(message, this, error)
    }

    fun logError(message: String) {
        manager?.logError(message, this)
    }

    fun notifyClosed() {
        contentListener?.onClosed(this)
    }

    fun notifyContentRelease() {
        contentListener?.onContentReleased()
    }

    open fun notifyShowFailed(error: String) {
        ThreadDispatcher.postWorker(AgentAction(12, error))
    }

    open fun failLoad(error: Int) {
        onAdFailedToLoad(null, error, -1)
    }

    open fun onAdFailedToLoad(message: String?, error: Int, cooldown: Int = -1) {
        val action = Runnable {
            onRequestFailed(message ?: AdsUtils.getErrorMessage(error), error, cooldown)
        }
        // A cooldown of exactly 0 hands the failure to runWorker; any other value, including the
        // -1 default, posts it to the worker instead.
        if (cooldown == 0) {
            ThreadDispatcher.runWorker(action)
        } else {
            ThreadDispatcher.postWorker(action)
        }
    }

    open fun notifyLoadSuccess() {
        ThreadDispatcher.postWorker(AgentAction(0, null))
    }

    open fun notifyContentClicked() {
        contentListener?.onClicked(this)
    }

    fun notifyPendingShow() {
        notifyShowFailed("Ad not ready")
    }

    fun reportRevenue() {
        // Revenue is stored per thousand, so a bid of 2.5 is reported as 0.0025.
        contentListener?.onRevenuePaid(this, revenue / 1000.0, revenuePrecision)
    }

    fun updateRevenue(newRevenue: Double, paidType: Int) {
        // Logs when the new value, scaled by 1000, falls below the stored bid. Non-positive values
        // are reported as 0.0 with paid type 2.
        if (newRevenue * 1000.0 < revenue) {
            logInfo("Revenue is changed")
        }
        if (newRevenue > 0.0) {
            contentListener?.onRevenuePaid(this, newRevenue, paidType)
        } else {
            contentListener?.onRevenuePaid(this, 0.0, 2)
        }
    }

    final override fun getRevenue(): Double {
        return revenue
    }

    @MainThread
    protected open fun onMainInit() {
        // Do nothing
    }

    @WorkerThread
    override fun loadWrapper(wrapper: MediationWrapper) {
        throw NotImplementedError()
    }

    protected fun postMainInit() {
        ThreadDispatcher.postMain(AgentAction(11, null))
    }

    /**
     * Verifies that the ad is cached.
     *
     * @return `True` ad cached and ready to show, `False` otherwise.
     */
    @AnyThread
    override fun isCached(): Boolean {
        // Counts as cached only after a successful load has set errorCode to -1 and while
        // loadState is 0.
        return errorCode == -1 && loadState == 0
    }

    open fun onNativeAdLoaded(ad: NativeAdBase) {
        notifyLoadSuccess()
    }

    @WorkerThread
    abstract fun onLoad()

    @WorkerThread
    final override fun requestLoad() {
        super.requestLoad()
        onLoad()
    }

    @WorkerThread
    fun disposeSafely() {
        try {
            dispose()
        } catch (e: Throwable) {
            logError("Dispose error: $e")
        }
    }

    @MainThread
    abstract fun show(activity: Activity)

    open fun startLoadTimer() {
        ThreadDispatcher.postDelayed(200, AgentAction(4, null))
    }

    /**
     * Records the failure and tells the manager the agent has completed. A non-view agent with a
     * content listener then reports a show failure and returns without notifying the load
     * listener. Otherwise, if there is no content listener the agent is disposed, while a view
     * agent with a listener skips both steps. Outside that early return, the load listener
     * receives onAgentFailed.
     */
    @WorkerThread
    final override fun onRequestFailed(message: String, code: Int, cooldown: Int) {
        logEvent("Failed to load: $message [$elapsedTime ms]", true)
        errorCode = code
        super.onRequestFailed(message, code, cooldown)
        val preferences = manager
        preferences?.onAgentCompleted(this)

        val listener = contentListener
        if (this !is ViewMediationAgent || listener == null) {
            if (listener != null) {
                listener.onShowFailed(this, message)
                return
            }
            disposeSafely()
        }
        loadListener?.onAgentFailed(this)
    }

    /**
     * A load only counts if isCached confirms it afterwards; otherwise it is turned into a failure
     * with code 1001.
     */
    @WorkerThread
    final override fun onAdLoaded() {
        logInfo("Loaded [" + elapsedTime + " ms]")
        errorCode = -1
        super.onAdLoaded()
        if (isCached()) {
            val preferences = manager
            preferences?.onAgentCompleted(this)
            loadListener?.onAgentLoaded(this)
        } else {
            onRequestFailed("Loaded but not cached", 1001, -1)
        }
    }

    @MainThread
    protected open fun onTargetDestroy(target: Any) {
        // Clear ad target if needed
    }

    final override fun onLoadTimeout() {
        super.onLoadTimeout()
        logEvent("Load timeout", true)
        val preferences = manager
        preferences?.onAgentCompleted(this)
        loadListener?.onAgentFailed(this)
    }

    @AnyThread
    protected fun destroyTargetAsync(target: Any?) {
        if (target != null) {
            try {
                // Runs onTargetDestroy on the main thread through AgentAction code 22; any
                // exception from the call is logged rather than thrown.
                ThreadDispatcher.callOnMain(15L, AgentAction(22, target))
            } catch (e: Throwable) {
                logError(e.toString())
            }
        }
    }

    @WorkerThread
    open fun dispose() {
        // Only the loaded state is cleared; a failure code is kept.
        if (errorCode == -1) {
            errorCode = 0
        }
        selectAdObject(null)
        logEvent("Disposed", true)
    }

    /**
     * Maps numeric codes to callbacks when run as a Runnable: 0 is load success, 4 is started, 11
     * is main init and 12 is show failed with a String payload. When invoked as a Callable, code
     * 22 destroys the payload target and returns true only in that case.
     */
    private inner class AgentAction(
        private val action: Int,
        private val payload: Any?
    ) : Runnable, Callable<Any> {
        override fun call(): Any {
            val target = payload
            return when {
                action == 22 && target != null -> {
                    onTargetDestroy(target)
                    true
                }
                else -> false
            }
        }

        override fun run() {
            try {
                when (action) {
                    0 -> {
                        onAdLoaded()
                    }
                    4 -> {
                        contentListener?.onStarted(this@MediationAgent)
                    }
                    11 -> try {
                        onMainInit()
                    } catch (e: Throwable) {
                        // An exception during init becomes a load failure with error 0 and
                        // cooldown 360000.
                        onAdFailedToLoad(e.toString(), 0, 360000)
                    }
                    12 -> {
                        val listener = contentListener
                        if (listener != null) {
                            listener.onShowFailed(this@MediationAgent, payload as String)
                        } else {
                            logError("Show failed skipped because Content Listener is Null")
                        }
                    }
                }
            } catch (e: Throwable) {
                // Exceptions from any action are logged rather than rethrown to the dispatcher.
                logError("Action $action exception: $e")
            }
        }
    }

}
