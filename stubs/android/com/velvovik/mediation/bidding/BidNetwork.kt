// Stand-in for the ad mediation SDK's bidding unit of one ad network (the SDK's core is not in the
// tree): the network it bids for, its bid (price and time), the agent that loads the ad when it wins,
// and its load state as an agent of its own. A failed unit waits out its cooldown before its next bid.
package com.velvovik.mediation.bidding

import android.os.SystemClock
import android.util.Log
import com.velvovik.internal.AdsUtils
import com.velvovik.internal.mediation.AgentLoadListener
import com.velvovik.internal.mediation.AgentManager
import com.velvovik.internal.mediation.MediationConfig
import com.velvovik.mediation.BaseAgent
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo

abstract class BidNetwork(
    val type: Int,
    val data: NetInfo,
    val adUnit: String
) : BaseAgent(adUnit, MediationConfig()), AgentLoadListener {

    /** Told when this unit's bid wins the round. */
    interface BidListener {
        fun onWinnerSelected()
    }

    abstract val isReady: Boolean

    abstract val fallbackAgent: MediationAgent

    abstract fun onBidRequest(request: BidRequest)

    var price: Double = 0.0

    /** Milliseconds that the last bid took. */
    var time: Long = 0L

    val networkName: String
        get() = data.networkName

    open val sourceName: String
        get() = networkName

    var bidListener: BidListener? = null

    private var winnerAgent: MediationAgent? = null

    val agent: MediationAgent?
        get() = winnerAgent

    private var controller: AgentManager? = null

    private var status: String = ""

    private var progress: Int = 0

    private var delayEnd = 0L

    init {
        selectNetInfo(data)
    }

    fun logInfo(message: String) {
        Log.v("CAS.AI", "[" + data.networkName + "] " + message)
    }

    fun setController(controller: AgentManager?) {
        this.controller = controller
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun setProgress(progress: Int) {
        this.progress = progress
    }

    fun setAgent(agent: MediationAgent?) {
        winnerAgent = agent
    }

    fun isDelayPassed(): Boolean = SystemClock.elapsedRealtime() >= delayEnd

    /** Holds the agent and hands it this unit's bid and network. */
    fun loadAgent(agent: MediationAgent, manager: AgentManager) {
        setAgent(agent)
        agent.load(manager, price, data)
    }

    fun completeLoad() {
        onAdLoaded()
    }

    fun failWithReason(message: String?, cooldown: Int) {
        failWithReason(message, 0, cooldown)
    }

    fun failWithReason(message: String?, code: Int, cooldown: Int) {
        val reason = message ?: AdsUtils.getErrorMessage(code)
        price = 0.0
        delayEnd = SystemClock.elapsedRealtime() + cooldown
        setStatus(reason)
        onRequestFailed(reason, code, cooldown)
    }

    fun clear() {
        price = 0.0
        time = 0L
        bidListener = null
        controller = null
    }

    override fun onContentLoaded(agent: MediationAgent) {
        completeLoad()
    }

    override fun onContentLoadFailed(agent: MediationAgent) {
        failWithReason(agent.errorMessage, agent.errorCode, 360000)
    }
}
