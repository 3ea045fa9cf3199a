/*
 * Holds state and error handling shared by the Vungle adapters. bannerRefs tracks which banner
 * adapter owns each placement, and reportError turns a VungleException into the agent's failure
 * calls.
 */
package com.velvovik.adapters.vungle

import com.velvovik.mediation.MediationAgent
import com.vungle.warren.error.VungleException
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * The map is keyed by placement. An owner can be collected while its entry remains, so readers
 * call get() and treat null as no owner.
 */
val bannerRefs = HashMap<String, WeakReference<VungleBannerAdapter>?>()

// Maps Vungle error codes to load failures
fun MediationAgent.reportError(exception: VungleException?) {
    if (exception == null) {
        onAdFailedToLoad("Unknown error", 0)
        return
    }

    // The code from a() selects the branch. Code 1 goes to failLoad(3) and 11, 20, 23, 24, 33, 38
    // to failLoad(2). Every other code becomes onAdFailedToLoad, for example 4 gives "Ad Expired"
    // with 1001 and 0.
    when (exception.a()) {
        1 -> failLoad(3)
        3, 5, 12, 13, 17, 18, 19, 28, 29, 30, 34, 35, 36 ->
            onAdFailedToLoad(exception.localizedMessage, 6)
        4, 37 -> onAdFailedToLoad("Ad Expired", 1001, 0)
        6, 7, 9, 16 -> onAdFailedToLoad("Not initialized", 0)
        8 -> onAdFailedToLoad("Instance already presenting or loading", 0, 5000)
        10, 25 -> onAdFailedToLoad("Operation canceled", 0)
        11, 20, 23, 24, 33, 38 -> failLoad(2)
        14, 21, 22, 26 -> onAdFailedToLoad("Server error", 2)
        15 -> onAdFailedToLoad("Already playing", 0)
        27, 31, 32 -> onAdFailedToLoad("WebView Error", 0)
        else -> onAdFailedToLoad("Unknown error", 0)
    }
}
