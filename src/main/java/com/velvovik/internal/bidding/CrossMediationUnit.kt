/*
 * A bid unit tied to another mediation name that always reports not ready and only logs that name
 * when asked to bid, so the best-bid and ready-unit searches never select it.
 */
package com.velvovik.internal.bidding

import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo
import com.velvovik.mediation.bidding.BidNetwork
import com.velvovik.mediation.bidding.BidRequest
import kotlin.NotImplementedError

internal class CrossMediationUnit(
    data: NetInfo,
    val mediation: String
) : BidNetwork(0, data, "") {

    override val isReady: Boolean
        get() = false

    override fun onBidRequest(request: BidRequest) {
        logInfo("Cross mediation: $mediation")
    }

    override val fallbackAgent: MediationAgent
        get() = throw NotImplementedError()
}
