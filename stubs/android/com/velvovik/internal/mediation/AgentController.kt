// Stand-in for the ad mediation SDK's controller of one placement's agents (the SDK's core is not in
// the tree): what a bidding round reads from it and reports to it.
package com.velvovik.internal.mediation

import android.content.Context
import com.velvovik.mediation.BaseAgent
import v1.AdSize

interface AgentController {
    val name: String
    val settings: AdSize
    val context: Context?
    val priceFloor: Double

    fun updateUnit(unit: BaseAgent, status: Int)

    fun updateRevenue(price: Double)

    fun onBiddingFinished()

    fun notifyLoadFinished()

    fun notifyCompleted()
}
