// Stand-in for the ad mediation SDK's remote settings (the SDK's core is not in the tree): the app id,
// the networks in priority order and their weights for each format. Nothing is stored on the device
// and no settings file is bundled, so load and loadAsset find none.
package com.velvovik.internal

import android.content.Context

class AdSettings {
    var appId: String? = null
    var priorities: Array<String> = emptyArray()
    var defaultWeights = FloatArray(0)
    var interstitialWeights = FloatArray(0)
    var rewardedWeights = FloatArray(0)
    val fromCache: Boolean = false
    val timeInfo: String? = null
    val version: Int = 0

    /** Fills what this one lacks from the other settings and returns this one. */
    fun merge(other: AdSettings): AdSettings {
        if (appId == null) appId = other.appId
        if (priorities.isEmpty()) priorities = other.priorities
        if (defaultWeights.isEmpty()) defaultWeights = other.defaultWeights
        if (interstitialWeights.isEmpty()) interstitialWeights = other.interstitialWeights
        if (rewardedWeights.isEmpty()) rewardedWeights = other.rewardedWeights
        return this
    }

    companion object {
        @JvmStatic
        fun load(context: Context, key: String): AdSettings? = null

        @JvmStatic
        fun loadAsset(context: Context, key: String): AdSettings? = null
    }
}
