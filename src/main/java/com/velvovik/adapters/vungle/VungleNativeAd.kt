/*
 * Adapts a Vungle w_2 native ad to NativeAdContent. The constructor copies its text, rating and
 * icon fields, and onBindView hands the parts of a NativeAdView2 to the ad through z and y.
 * release tears down the ad and its renderer. After release, nativeAd is null, so a later
 * onBindView throws.
 */
package com.velvovik.adapters.vungle

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.mediation.NativeAdContent
import com.velvovik.sdk.nativead.NativeAdView2
import com.vungle.warren.ui.view.f_2
import com.vungle.warren.w_2
import com.vungle.warren.x_2
import java.util.NoSuchElementException
import kotlin.math.roundToInt

class VungleNativeAd(ad: w_2) : NativeAdContent() {

    private var nativeAd: w_2? = ad
    private var adChoicesRenderer: x_2? = null

    init {
        // Each empty string becomes null, and an empty icon string gives no Uri at all.
        setTitle(ad.q().ifEmpty { null })
        setSponsored(ad.m().ifEmpty { null })
        setBody(ad.n().ifEmpty { null })
        setStarRating(ad.p())
        setCallToAction(ad.o().ifEmpty { null })
        setIconUri(ad.r().ifEmpty { null }?.let {
            Uri.parse(it)
        })
        setPreferredHeight(0)
    }

    override fun onBindView(view: NativeAdView2) {
        val ad = nativeAd ?: error("The ad may have already been destroyed")
        if (!ad.j()) {
            throw IllegalArgumentException("The ad has expired")
        }

        // The first child of the ad-choices slot must be a FrameLayout, which is passed to z. A
        // missing slot or any other layout throws.
        val adChoices = view.adChoicesView
                ?.getChildAt(0) as? FrameLayout
                ?: throw NoSuchElementException(
                        "Vungle requires the AdChoicesView as FrameLayout attached to CASNativeView"
                )
        ad.z(adChoices)
        val adChoicesRenderer = x_2(view.context)
        adChoicesRenderer.k(true)
        this.adChoicesRenderer = adChoicesRenderer
        renderTo(adChoicesRenderer, view)

        val mediaContainer = view.mediaView?.getChildAt(0)
        // An f_2 already placed in the media slot is reused. Otherwise a new one from
        // createMediaView is passed to y and added to clickableViews.
        val mediaRenderer = (mediaContainer as? f_2) ?: createMediaView(view.context)

        val clickableViews = view.clickableViews
        clickableViews.add(mediaRenderer)

        ad.y(adChoicesRenderer, mediaRenderer, view.iconView, clickableViews)

        adChoicesRenderer.s()
    }

    /**
     * Returns Vungle's own media view.
     */
    override fun createMediaView(context: Context): f_2 {
        return f_2(context)
    }

    /**
     * Creates a 20dp square [FrameLayout] container.
     */
    override fun createView(context: Context): View {
        return FrameLayout(context.applicationContext).apply {
            // Converts 20dp to pixels, so density 2.75 gives 55px and density 1.5 gives 30px.
            val size = (context.resources.displayMetrics.density * 20f).roundToInt()
            layoutParams = ViewGroup.LayoutParams(size, size)
        }
    }

    override fun release() {
        nativeAd?.A()
        adChoicesRenderer?.m()
        nativeAd?.k()
        // Both fields are nulled after the calls, so a repeated release does nothing through the
        // safe calls.
        nativeAd = null
        adChoicesRenderer = null
    }
}
