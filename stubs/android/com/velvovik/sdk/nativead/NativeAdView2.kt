// Stand-in for the ad mediation SDK's native ad view (the SDK's core is not in the tree): a frame
// holding the native ad it shows. It has no AdChoices, media or icon slot of its own.
package com.velvovik.sdk.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

class NativeAdView2(context: Context) : FrameLayout(context) {

    private var nativeAd: NativeAdBase? = null

    val adChoicesView: ViewGroup? = null

    val mediaView: ViewGroup? = null

    val iconView: ImageView? = null

    val clickableViews: MutableList<View> = ArrayList()

    fun setNativeAd(ad: NativeAdBase) {
        nativeAd = ad
    }

    /** Moves this view into the container. */
    fun attachTo(container: ViewGroup) {
        (parent as? ViewGroup)?.removeView(this)
        container.addView(this)
    }
}
