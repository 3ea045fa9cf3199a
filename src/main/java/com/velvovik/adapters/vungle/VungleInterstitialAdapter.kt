/*
 * Plays Vungle interstitials for one placement through the static Vungle API, with this agent as
 * both load and play listener. onLoad reports success at once when the ad can already play, and
 * otherwise starts loadAd, whose callbacks finish the load. show plays only a playable ad and
 * otherwise calls notifyPendingShow. Each callback that notifies the agent first checks that the
 * event is for this placement.
 */
package com.velvovik.adapters.vungle

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.vungle.warren.AdConfig
import com.vungle.warren.Vungle
import com.vungle.warren.b0_2
import com.vungle.warren.error.VungleException
import com.vungle.warren.s_2

class VungleInterstitialAdapter(
        placement: String,
        private val adMarkup: String?
) : MediationAgent(placement), s_2, b0_2 {

    override fun creativeId(creativeId: String?) {
        setCreativeId(creativeId)
    }

    override fun onLoad() {
        if (Vungle.canPlayAd(placement, adMarkup)) {
            notifyLoadSuccess()
        } else {
            Vungle.loadAd(placement, adMarkup, AdConfig(), this)
        }
    }

    // Listener


    override fun onAdEnd(placementId: String?, completed: Boolean, isCTAClicked: Boolean) {
    }


    /**
     * A reward is reported as content release. onAdStart maps to notifyContentClicked, and onAdEnd
     * restarts the load timer.
     */
    override fun onAdRewarded(placementId: String?) {
        if (placementId == placement) notifyContentRelease()
    }

    override fun onAdClick(placementId: String?) {
        if (placementId == placement) notifyClosed()
    }

    override fun onAdLeftApplication(placementId: String?) {}

    override fun onAdViewed(placementId: String?) {
    }

    override fun onAdStart(placementId: String?) {
        if (placementId == placement) notifyContentClicked()
    }

    override fun onAdEnd(placementId: String?) {
        if (placementId == placement) startLoadTimer()
    }

    override fun onAdLoad(placementId: String?) {
        if (placementId == placement) notifyLoadSuccess()
    }

    override fun onError(placementId: String?, vungleException: VungleException?) {
        if (placementId == placement) reportError(vungleException)
    }

    override fun show(activity: Activity) {
        if (!Vungle.canPlayAd(placement, adMarkup)) {
            notifyPendingShow()
            return
        }

        val adConfig = AdConfig()
        // The agent's muted setting is passed into the config through d before playback.
        adConfig.d(settings.isMuted)
        Vungle.playAd(placement, adMarkup, adConfig, this)
    }
}
