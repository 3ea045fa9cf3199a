/*
 * Wraps a Unity Ads BannerView as a view-based mediation agent: onMainInit builds the banner and
 * starts its load, and the BannerView.IListener callbacks forward results to the agent's notify,
 * fail and revenue methods. The view field is the only reference to the current banner. Both
 * dispose and a failed load pass it to destroyTargetAsync and clear it, and onTargetDestroy calls
 * destroy on any BannerView it receives.
 */
package com.velvovik.adapters.unity

import com.velvovik.mediation.ViewMediationAgent
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class UnityBannerAdapter(placement: String) : ViewMediationAgent(placement), BannerView.IListener {

    init {
        active = true
    }

    override var view: BannerView? = null

    override fun dispose() {
        super.dispose()
        destroyTargetAsync(view)
        view = null
    }

    override fun onTargetDestroy(target: Any) {
        super.onTargetDestroy(target)
        if (target is BannerView) {
            target.destroy()
        }
    }

    override fun onMainInit() {
        // sizeType 1 selects the leaderboard size, 2 a fixed 300x250 size, and any other value the
        // standard banner.
        val unitySize = when (sizeType) {
            1 -> UnityBannerSize.leaderboard
            2 -> UnityBannerSize(300, 250)
            else -> UnityBannerSize.standard
        }

        val view = BannerView(activity, placement, unitySize)
        this.view = view

        // The listener is attached before load so that every load result reaches this adapter.
        view.listener = this
        view.load()
    }

    override fun onLoad() {
        postMainInit()
    }

    override fun onBannerClick(view: BannerView?) {
        notifyClosed()
    }

    override fun onBannerFailedToLoad(view: BannerView?, info: BannerErrorInfo?) {
        // The banner held in this.view is destroyed rather than the callback argument, and the
        // field is cleared.
        destroyTargetAsync(this.view)
        this.view = null
        // Only NO_FILL goes to failLoad. A null info and every other code go to onAdFailedToLoad
        // with code 0.
        if (info == null) {
            onAdFailedToLoad("Unknown error", 0)
        } else if (info.errorCode == BannerErrorCode.NO_FILL) {
            failLoad(3)
        } else {
            onAdFailedToLoad(info.errorMessage, 0)
        }
    }

    override fun onBannerLeftApplication(view: BannerView?) {
    }

    override fun onBannerLoaded(view: BannerView?) {
        notifyLoadSuccess()
    }

    override fun onBannerShown(view: BannerView?) {
        reportRevenue()
    }

}
