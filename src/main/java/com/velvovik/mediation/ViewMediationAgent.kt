/*
 * Specializes MediationAgent for ads shown as a View, tracking the requested size and mapping it
 * to a size class used for fixed layouts. load copies the manager's ad size when one is present,
 * and isCached also requires a view. Show failures become load failures. Destroying a target
 * removes the agent's view from the target's parent on the main thread.
 */
package com.velvovik.mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.velvovik.internal.mediation.AgentManager
import v1.AdSize2
import java.util.concurrent.atomic.AtomicBoolean

abstract class ViewMediationAgent(
    placementId: String,
    var autoLoad: Boolean
) :
    MediationAgent(placementId) {

    constructor(placementId: String) : this(placementId, true)

    private val pending = AtomicBoolean()

    var sizeType = -1
        private set

    var adSize: AdSize2 = AdSize2.BANNER
        set(value) {
            field = value
            // The size is first converted to a standard size; anything other than banner,
            // leaderboard or medium rectangle gives -1.
            sizeType = when (value.toStandardSize()) {
                AdSize2.BANNER -> 0
                AdSize2.LEADERBOARD -> 1
                AdSize2.MEDIUM_RECTANGLE -> 2
                else -> -1
            }
        }

    abstract val view: View?

    @WorkerThread
    open fun onRelease() {
    }

    @MainThread
    open fun onViewReady() {
    }

    @MainThread
    open fun onViewDestroyed() {
    }

    fun setPending(value: Boolean) {
        pending.set(value)
    }

    fun createAdLayoutParams(): ViewGroup.LayoutParams {
        val context = context
        return ViewGroup.LayoutParams(
            adSize.widthPixels(context),
            if (adSize.height > 250) {
                AdSize2.MEDIUM_RECTANGLE.heightPixels(context)
            } else {
                adSize.heightPixels(context)
            }
        )
    }

    fun createFixedLayoutParams(): ViewGroup.LayoutParams {
        val context = context
        val size = when (sizeType) {
            0 -> AdSize2.BANNER
            1 -> AdSize2.LEADERBOARD
            2 -> AdSize2.MEDIUM_RECTANGLE
            else -> adSize
        }
        return ViewGroup.LayoutParams(size.widthPixels(context), size.heightPixels(context))
    }

    @MainThread
    override fun onTargetDestroy(target: Any) {
        if (target is View) {
            val parent = target.parent
            if (parent is ViewGroup) {
                // It is view, not target, that is removed from the target's parent.
                parent.removeView(view)
                logInfo("View removed from parent on Destroy")
            }
        }
    }

    final override fun load(preferences: AgentManager, bid: Double, net: NetInfo) {
        super.load(preferences, bid, net)
        preferences.adSize?.let {
            adSize = it
        }
    }

    @WorkerThread
    override fun isCached(): Boolean {
        if (!super.isCached()) return false
        return view != null
    }

    override fun show(activity: Activity) {
    }

    final override fun notifyShowFailed(error: String) {
        // Show failures go through the load-failure path with error 0 and cooldown -1.
        onAdFailedToLoad(error, 0, -1)
    }

    override fun startLoadTimer() {
        // Do nothing
    }

    override fun notifyContentClicked() {
    }
}
