// Stand-in for the ad mediation SDK's native ad (the SDK's core is not in the tree): the assets that
// a native ad view shows.
package com.velvovik.sdk.nativead

import android.graphics.drawable.Drawable
import android.net.Uri

abstract class NativeAdBase {
    abstract fun getTitle(): String?
    abstract fun getSponsored(): String?
    abstract fun getBody(): String?
    abstract fun getBadge(): String?
    abstract fun getIconDrawable(): Drawable?
    abstract fun getIconUri(): Uri?
    abstract fun getStarRating(): Double?
    abstract fun getCallToAction(): String?
    abstract fun getPrice(): String?
    abstract fun getStore(): String?
    abstract fun getDomain(): String?
}
