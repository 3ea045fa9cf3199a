// Stand-in for the ad mediation SDK's bid call of one unit (the SDK's core is not in the tree): no
// bid is sent; the unit fails at once as no fill, so no call is ever left running.
package com.velvovik.internal.bidding

import android.content.Context
import com.velvovik.internal.AdsUtils
import com.velvovik.mediation.bidding.BidNetwork
import v1.AdSize

internal class BidRequestRunner(
    private val context: Context,
    private val settings: AdSize?
) {
    val isActive: Boolean
        get() = false

    fun startBid(unit: BidNetwork, priceFloor: Double) {
        unit.failWithReason(AdsUtils.getErrorMessage(3), 3, 360000)
    }

    /** True when the response answers the running call; none runs here. */
    fun handleResponse(unit: BidNetwork): Boolean = false

    fun cancel() {
    }
}
