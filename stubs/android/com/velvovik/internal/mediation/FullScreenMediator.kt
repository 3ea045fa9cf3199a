// Stand-in for the ad mediation SDK's mediator of one full-screen format (the SDK's core is not in the
// tree): it holds its settings and weights; no network has an ad to serve, so it is never ready.
package com.velvovik.internal.mediation

import com.velvovik.internal.AdSettings
import v1.AdManager
import v1.AdSize
import v1.AdType

class FullScreenMediator(
    val type: AdType,
    private var settings: AdSettings,
    private var weights: FloatArray,
    val size: AdSize?
) {
    private var manager: AdManager? = null

    val isReady: Boolean
        get() = false

    fun attach(manager: AdManager) {
        this.manager = manager
    }

    /** Takes the settings and weights and returns the mediator to keep. */
    fun init(settings: AdSettings, weights: FloatArray): FullScreenMediator {
        this.settings = settings
        this.weights = weights
        return this
    }

    fun enable() {
    }

    fun load() {
    }

    fun destroy() {
    }
}
