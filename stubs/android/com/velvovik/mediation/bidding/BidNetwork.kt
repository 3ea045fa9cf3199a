// Stand-in for the ad mediation SDK's bidding unit of one ad network (the SDK's core is not in the
// tree): the network it bids for, whether a bid is held, and the agent that loads the ad when it wins.
package com.velvovik.mediation.bidding

import android.util.Log
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo

abstract class BidNetwork(
    val type: Int,
    val data: NetInfo,
    val adUnit: String
) {
    abstract val isReady: Boolean

    abstract val fallbackAgent: MediationAgent

    abstract fun onBidRequest(request: BidRequest)

    fun logInfo(message: String) {
        Log.v("CAS.AI", "[" + data.networkName + "] " + message)
    }
}
