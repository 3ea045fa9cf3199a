// Stand-in for the ad mediation SDK's mediator of one banner size (the SDK's core is not in the
// tree): it holds its settings and weights; no network has a banner to serve, so nothing loads.
package com.velvovik.internal.mediation

import com.velvovik.internal.AdSettings
import com.velvovik.internal.content.ContentCallback
import com.velvovik.internal.impl.ParagraphElement
import v1.AdManager
import v1.AdSize
import v1.AdType

class BannerMediator(
    val type: AdType,
    private var settings: AdSettings,
    private var weights: FloatArray,
    val size: AdSize
) {
    private var manager: AdManager? = null

    fun attach(manager: AdManager) {
        this.manager = manager
    }

    /** Takes the settings and weights and returns the mediator to keep. */
    fun init(settings: AdSettings, weights: FloatArray): BannerMediator {
        this.settings = settings
        this.weights = weights
        return this
    }

    fun enable() {
    }

    fun load(container: ParagraphElement, callback: ContentCallback?) {
    }
}
