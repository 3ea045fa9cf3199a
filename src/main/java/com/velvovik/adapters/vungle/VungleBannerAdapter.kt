/*
 * Shows Vungle banners for one placement inside a FrameLayout that this adapter creates.
 * onMainInit asks g_2.h to load. onAdLoad then gets an n0_2 from g_2.f, registers this adapter in
 * the shared bannerRefs map and reports success, and onHidePrepared later attaches the n0_2 to the
 * container. Only one adapter per placement is registered. A registered adapter that is not ready
 * makes others fail with VungleException(8), which reportError maps to "Instance already
 * presenting or loading".
 */
package com.velvovik.adapters.vungle

import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.mediation.ViewMediationAgent
import com.vungle.warren.AdConfig
import com.vungle.warren.b0_2
import com.vungle.warren.error.VungleException
import com.vungle.warren.f_2
import com.vungle.warren.g_2
import com.vungle.warren.n0_2
import com.vungle.warren.s_2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class VungleBannerAdapter(
        placement: String,
        private val adMarkup: String?
) : ViewMediationAgent(placement), s_2, b0_2 {

    /**
     * Other adapters read this flag through bannerRefs. It is set false when this adapter
     * registers a fetched banner and set true in onLoadPrepared.
     */
    private val ready = AtomicBoolean(false)
    /**
     * This flag is set just before g_2.f and cleared by onError or after the first attach in
     * onHidePrepared. It marks a fetched banner that still has to be added to view.
     */
    private var presentPending = false
    private var adView: n0_2? = null
    override var view: FrameLayout? = null

    private fun createAdConfig(): f_2 {
        return f_2(when (sizeType) {
            1 -> AdConfig.AdSize.BANNER_LEADERBOARD
            2 -> AdConfig.AdSize.VUNGLE_MREC
            else -> AdConfig.AdSize.BANNER
        })
    }

    override fun onLoadPrepared() {
        ready.set(true)
    }

    override fun onHidePrepared() {
        super.onHidePrepared()

        if (adView != null && presentPending) {
            val root = view!!
            adView!!.setAdVisibility(true)
            root.addView(adView)
            adView!!.p()
            presentPending = false
        }
    }

    override fun dispose() {
        super.dispose()
        destroyTargetAsync(adView)
        adView = null
    }

    override fun creativeId(creativeId: String?) {
        setCreativeId(creativeId)
    }

    override fun onTargetDestroy(target: Any) {
        // Only the adapter currently registered for this placement clears the entry and calls l()
        // on the target, so destroying a replaced adapter leaves the newer banner alone. The
        // container is emptied in every case.
        val old = bannerRefs[placement]
        if (old?.get() === this) {
            bannerRefs[placement] = null
            if (target is n0_2) {
                target.l()
            }
        }
        view?.removeAllViews()
        view = null
    }

    override fun onMainInit() {
        val old = bannerRefs[placement]?.get()
        // Another banner for this placement is still loading or presenting
        if (old != null && !old.ready.get()) {
            reportError(VungleException(8))
            return
        }

        g_2.h(placement, adMarkup, createAdConfig(), this)
    }

    override fun onLoad() {
        postMainInit()
    }

    override fun isCached(): Boolean {
        return super.isCached() && adView != null
    }

    // Listener

    override fun onAdClick(s: String?) {
        if (s == placement) notifyClosed()
    }

    override fun onAdEnd(s: String?, b: Boolean, b1: Boolean) {

    }

    override fun onAdEnd(s: String?) {

    }

    override fun onAdLeftApplication(s: String?) {

    }

    override fun onAdLoad(placementId: String?) {
        if (placementId != placement) {
            logError("Loaded wrong Ad format placement: $placementId")
            return
        }

        // When another adapter owns the placement, its adView gets l() and the entry is dropped
        // before fetching. If that adapter is not ready, this load fails with code 8 instead.
        bannerRefs[placement]?.get()?.let {
            if (!it.ready.get()) {
                reportError(VungleException(8))
                return
            }
            it.adView?.apply {
                l()
            } ?: logError("Banner is presented but instance is null")

            bannerRefs[placement] = null
        }

        var vungleBanner: n0_2? = null
        presentPending = true
        try {
            vungleBanner = g_2.f(placement, adMarkup, createAdConfig(), this)
        } catch (e: VungleException) {
            this.onError(placement, e)
        } catch (throwable: Throwable) {
            presentPending = false
            onAdFailedToLoad(throwable.toString(), 0)
        }

        // Checking presentPending as well drops the result if onError for this placement ran
        // during the fetch.
        if (vungleBanner != null && presentPending) {
            adView = vungleBanner
            vungleBanner.m(true)
            bannerRefs[placement] = WeakReference(this)
            ready.set(false)
            view = FrameLayout(context)
            view!!.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            notifyLoadSuccess()
        }
    }

    override fun onAdRewarded(s: String?) {

    }

    override fun onAdStart(s: String?) {
    }

    override fun onAdViewed(s: String?) {
    }

    override fun onError(s: String?, vungleException: VungleException?) {
        if (s == placement) {
            presentPending = false
            reportError(vungleException)
        }
    }

}
