/*
 * Runs Unity Ads interstitials for one placement through the static UnityAds load and show calls,
 * with this agent as both load and show listener. onMainInit starts the load, and the load
 * callbacks turn Unity's result into notifyLoadSuccess, failLoad or onAdFailedToLoad. show checks
 * the activity, calls notifyContentClicked and starts playback. The show callbacks then report
 * completion and failures, and any finished show restarts the load timer.
 */
package com.velvovik.adapters.unity

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class UnityInterstitialAdapter(placementId: String)
    : MediationAgent(placementId), IUnityAdsLoadListener, IUnityAdsShowListener {

    override fun onMainInit() {
        UnityAds.load(placement, this)
    }

    override fun onLoad() {
        postMainInit()
    }

    // Load
    override fun onUnityAdsAdLoaded(placementId: String?) {
        notifyLoadSuccess()
    }

    override fun onUnityAdsFailedToLoad(
            placementId: String?,
            error: UnityAds.UnityAdsLoadError?,
            message: String?
    ) {
        // Each UnityAdsLoadError has its own branch. NO_FILL and TIMEOUT go to failLoad with
        // different codes, and INVALID_ARGUMENT keeps Unity's message with code 6.
        // INITIALIZE_FAILED passes a fixed message plus 120000, and anything else, including a
        // null error, keeps the message with code 0.
        if (error == UnityAds.UnityAdsLoadError.NO_FILL) {
            failLoad(3)
        } else if (error == UnityAds.UnityAdsLoadError.INVALID_ARGUMENT) {
            onAdFailedToLoad(message, 6)
        } else if (error == UnityAds.UnityAdsLoadError.INITIALIZE_FAILED) {
            onAdFailedToLoad("Not initialized", 0, 120000)
        } else if (error == UnityAds.UnityAdsLoadError.TIMEOUT) {
            failLoad(2)
        } else {
            onAdFailedToLoad(message, 0)
        }
    }

    override fun onUnityAdsShowStart(placementId: String?) {
    }

    // Listener Show
    override fun onUnityAdsShowClick(placementId: String?) {
        notifyClosed()
    }

    override fun onUnityAdsShowComplete(
            placementId: String?,
            state: UnityAds.UnityAdsShowCompletionState?
    ) {
        // Content release is reported only for a COMPLETED show, while the load timer restarts for
        // any completion state.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            notifyContentRelease()
        }
        startLoadTimer()
    }

    override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?
    ) {
        // A failure is reported only for this placement when both error and message are present.
        // TIMEOUT, INTERNAL_ERROR and messages containing "Show Invocation Timeout" are dropped
        // without any notification.
        if (placementId == placement && error != null && message != null
                && error != UnityAds.UnityAdsShowError.TIMEOUT
                && error != UnityAds.UnityAdsShowError.INTERNAL_ERROR
                && message.indexOf("Show Invocation Timeout") < 0) {
            notifyShowFailed(error.name + " " + message)
        }
    }

    override fun show(activity: Activity) {
        // A finishing activity fails the show at once and never reaches UnityAds.show.
        if (activity.isFinishing) {
            notifyShowFailed("Target activity is finishing")
            return
        }

        notifyContentClicked()
        UnityAds.show(activity, placement, this)
    }
}
