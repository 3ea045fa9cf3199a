// Stand-in for the ad mediation SDK's helpers (the SDK's core is not in the tree): the message of a
// load error code, the name of a network's state, a manager's settings key, an image load, and the
// binding of a native ad to its view.
package com.velvovik.internal

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velvovik.mediation.NativeAdContent
import com.velvovik.sdk.nativead.NativeAdView2
import v1.AdManager
import v1.AdSize2

object AdsUtils {

    @JvmStatic
    fun getErrorMessage(code: Int): String = when (code) {
        0 -> "Internal error"
        2 -> "Network connection error"
        3 -> "No Fill"
        6 -> "Invalid configuration"
        1001 -> "Ad not ready"
        else -> "Error $code"
    }

    @JvmStatic
    fun getStateName(state: Int): String = when (state) {
        0 -> "Initialized"
        1 -> "Not initialized"
        2 -> "Initializing"
        else -> "State $state"
    }

    @JvmStatic
    fun storageKey(manager: AdManager): String = "cas_settings_" + manager.casId

    @JvmStatic
    fun loadImage(uri: Uri, view: ImageView) {
        Glide.with(view).load(uri).into(view)
    }

    /** Lets the ad bind its assets to the view; the size is not used here. */
    @JvmStatic
    fun bindNativeView(view: NativeAdView2, content: NativeAdContent, size: AdSize2) {
        content.onBindView(view)
    }
}
