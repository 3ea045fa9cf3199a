/*
 * Loads a Vungle native ad for one placement and exposes it as this agent's view. onLoad creates a
 * w_2 with this adapter as listener. onNativeAdLoaded passes the ad through
 * SdkBase.threadDispatcher to bindNativeAd, which wraps it in VungleNativeAd and builds the view.
 * Load and play errors both go through reportError. dispose passes the wrapper to
 * destroyTargetAsync, and onTargetDestroy releases any VungleNativeAd it receives.
 */
package com.velvovik.adapters.vungle

import android.view.View
import com.velvovik.mediation.ViewMediationAgent
import com.velvovik.sdk.base.SdkBase
import com.vungle.warren.AdConfig
import com.vungle.warren.error.VungleException
import com.vungle.warren.w_2
import com.vungle.warren.y_2

class VungleNativeAdapter(
        placement: String,
        private val adMarkup: String?
) : ViewMediationAgent(placement), y_2 {

    override var view: View? = null
    private var nativeAdWrapper: VungleNativeAd? = null

    private fun bindNativeAd(nativeAd: w_2) {
        val nativeAdWrapper = VungleNativeAd(nativeAd)
        view = nativeAdWrapper.createAdView(this, adSize)
        // The wrapper is kept only when a view was built, so dispose hands over a wrapper only
        // when its view exists.
        if (view != null) this.nativeAdWrapper = nativeAdWrapper
    }

    override fun dispose() {
        super.dispose()

        destroyTargetAsync(nativeAdWrapper)
        nativeAdWrapper = null
        view = null
    }

    override fun creativeId(creativeId: String?) {
        setCreativeId(creativeId)
    }

    override fun onTargetDestroy(target: Any) {
        super.onTargetDestroy(target)
        if (target is VungleNativeAd) {
            target.release()
        }
    }

    override fun onLoad() {
        w_2(context, placement).v(AdConfig(), adMarkup, this)
    }

    override fun onAdClick(s: String?) {
        notifyClosed()
    }

    /**
     * Impressions are reported through notifyContentClicked and clicks through notifyClosed.
     */
    override fun onAdImpression(s: String?) {
        notifyContentClicked()
    }

    override fun onAdLeftApplication(s: String?) {

    }

    override fun onAdLoadError(placement: String?, exception: VungleException?) {
        reportError(exception)
    }

    override fun onAdPlayError(placement: String?, exception: VungleException?) {
        reportError(exception)
    }

    override fun onNativeAdLoaded(nativeAd: w_2?) {
        if (nativeAd == null) {
            failLoad(3)
        } else {
            SdkBase.threadDispatcher.dispatch(Thread.MAX_PRIORITY) {
                bindNativeAd(nativeAd)
            }
        }
    }

}
