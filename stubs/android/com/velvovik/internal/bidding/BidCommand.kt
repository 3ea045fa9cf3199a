// Stand-in for the ad mediation SDK's notice of a bidding result to the networks (the SDK's core is
// not in the tree): messageID 0 is a win notice, 102 a winner's content loaded and 103 a bid
// received. No network is told anything.
package com.velvovik.internal.bidding

import com.velvovik.internal.mediation.AgentManager
import com.velvovik.mediation.bidding.BidNetwork

internal class BidCommand(
    val owner: AgentManager,
    val excludedUnit: BidNetwork?,
    val messageID: Int,
    val price: Double,
    val networkName: String
) {
    fun execute(units: Array<BidNetwork>) {
    }

    fun execute(unit: BidNetwork) {
    }
}
