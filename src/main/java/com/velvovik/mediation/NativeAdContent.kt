/*
 * Holds the assets of a native ad as mutable fields that a subclass fills through open setters and
 * that the NativeAdBase getters expose. createAdView builds a NativeAdView2 on the main thread,
 * binds these assets at the requested size and signals load success to the owning agent. On
 * failure it instead reports an error code to the agent and calls release. createMediaView turns
 * the main image into an ImageView, and release, onBindView and createView are hooks that do
 * nothing here.
 */
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.MainThread
import com.velvovik.internal.AdsUtils
import com.velvovik.sdk.nativead.NativeAdBase
import com.velvovik.sdk.nativead.NativeAdView2
import v1.AdSize2
import java.util.NoSuchElementException

abstract class NativeAdContent : NativeAdBase() {

    /**
     * All text and image assets start null until a setter is called.
     */
    private var title: String? = null
    private var sponsor: String? = null
    private var body: String? = null
    private var iconDrawable: Drawable? = null
    private var iconUri: Uri? = null

    /**
     * Video is off and autoplay is on until these flags are set.
     */
    private var hasVideo: Boolean = false
    private var autoPlay = true
    /**
     * Defaults to 16:9, about 1.78.
     */
    private var aspectRatio = 16f / 9f
    private var mainImage: Drawable? = null
    private var mainImageUri: Uri? = null
    private var preferredHeight = 120
    private var starRating: Double? = null
    private var callToAction: String? = null
    private var price: String? = null
    private var store: String? = null
    private var domain: String? = null
    /**
     * Defaults to Ad; setBadge can replace or clear it.
     */
    private var badge: String? = "Ad"

    override fun getTitle(): String? {
        return title
    }

    open fun setTitle(value: String?) {
        title = value
    }

    override fun getSponsored(): String? {
        return sponsor
    }

    open fun setSponsored(value: String?) {
        sponsor = value
    }

    override fun getBody(): String? {
        return body
    }

    open fun setBody(value: String?) {
        body = value
    }

    override fun getBadge(): String? {
        return badge
    }

    open fun setBadge(value: String?) {
        badge = value
    }

    override fun getIconDrawable(): Drawable? {
        return iconDrawable
    }

    open fun setIconDrawable(value: Drawable?) {
        iconDrawable = value
    }

    override fun getIconUri(): Uri? {
        return iconUri
    }

    open fun setIconUri(value: Uri?) {
        iconUri = value
    }

    open fun hasVideo(): Boolean {
        return hasVideo
    }

    open fun setHasVideo(value: Boolean) {
        hasVideo = value
    }

    open fun setAutoPlay(value: Boolean) {
        autoPlay = value
    }

    open fun getAspectRatio(): Float {
        return aspectRatio
    }

    open fun setAspectRatio(value: Float) {
        aspectRatio = value
    }

    fun getPreferredHeight(): Int {
        return preferredHeight
    }

    fun setPreferredHeight(value: Int) {
        preferredHeight = value
    }

    open fun getMainImage(): Drawable? {
        return mainImage
    }

    open fun setMainImage(value: Drawable?) {
        mainImage = value
    }

    open fun getMainImageUri(): Uri? {
        return mainImageUri
    }

    open fun setMainImageUri(value: Uri?) {
        mainImageUri = value
    }

    override fun getStarRating(): Double? {
        return starRating
    }

    open fun setStarRating(value: Double?) {
        starRating = value
    }

    override fun getCallToAction(): String? {
        return callToAction
    }

    open fun setCallToAction(value: String?) {
        callToAction = value
    }

    override fun getPrice(): String? {
        return price
    }

    open fun setPrice(value: String?) {
        price = value
    }

    override fun getStore(): String? {
        return store
    }

    open fun setStore(value: String?) {
        store = value
    }

    /**
     * Domain has no setter here, so it stays null unless a subclass overrides this getter.
     */
    override fun getDomain(): String? {
        return domain
    }

    @MainThread
    open fun createView(context: Context): View? {
        return null
    }

    @MainThread
    open fun createMediaView(context: Context): View? {
        // A drawable takes precedence over a URI; with neither, null is returned.
        val drawable = getMainImage()
        if (drawable != null) {
            // The drawable is set directly, so no loading step is needed.
            return ImageView(context).apply {
                setImageDrawable(drawable)
            }
        }
        val uri = getMainImageUri()
        if (uri != null) {
            return ImageView(context).also {
                AdsUtils.loadImage(uri, it)
            }
        }
        return null
    }

    @MainThread
    open fun release() {
        // Do nothing
    }

    @MainThread
    open fun onBindView(view: NativeAdView2) {
        // Callback when View created
    }

    @MainThread
    fun renderTo(container: ViewGroup, view: NativeAdView2) {
        view.attachTo(container)
    }

    /**
     * Only the first step that throws matters. A missing element maps to error 3, an invalid
     * argument to 1001 with cooldown 0 so the failure goes through runWorker, and anything else to
     * 0.
     */
    @MainThread
    fun createAdView(agent: MediationAgent, size: AdSize2): View? {
        try {
            val adView = NativeAdView2(agent.context)
            AdsUtils.bindNativeView(adView, this, size)
            adView.setNativeAd(this)
            // Success is signalled only after the view has been bound and holds this content.
            agent.notifyLoadSuccess()
            return adView
        } catch (e: NoSuchElementException) {
            // No such value
            agent.onAdFailedToLoad(e.message, 3)
        } catch (e: IllegalArgumentException) {
            // Request invalid
            agent.onAdFailedToLoad(e.message, 1001, 0)
        } catch (e: Throwable) {
            // Unexpected error or internal exception
            agent.onAdFailedToLoad(e.message, 0)
        }
        // Reached only on failure; errors from release are logged so that null is still returned.
        try {
            release()
        } catch (e: Throwable) {
            agent.logError("Destroy Native content failed: $e")
        }
        return null
    }

}
