/*
 * Coordinates bidding for one ad type over a fixed array of units for an AgentController, which
 * receives revenue, unit updates and completion notices. startRequest keeps at most one
 * BidRequestTask and posts it, and the task calls onTaskFinished when its walk ends. Bid results
 * arrive through onBidSuccess and handleUnitReady. loadWinnerContent loads the winner's agent, and
 * this class acts as the load listener: the result handlers drop the listener, stop the
 * ContentLoader and notify the AgentController. destroy detaches the task and disposes every
 * unit's agent.
 */
package com.velvovik.internal.bidding

import android.content.Context
import android.util.Log
import androidx.annotation.WorkerThread
import com.velvovik.internal.mediation.AgentController
import com.velvovik.internal.mediation.AgentLoadListener
import com.velvovik.internal.mediation.AgentManager
import com.velvovik.internal.mediation.ContentLoader
import com.velvovik.internal.services.SdkServices
import com.velvovik.mediation.BaseAgent
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidNetwork
import com.velvovik.sdk.base.ThreadDispatcher
import v1.AdSize
import v1.AdType

internal class BiddingController(
    override val type: AdType,
    val units: Array<BidNetwork>,
    val controller: AgentController
) : AgentManager, AgentLoadListener {

    /**
     * Holds the current pass; it is replaced only while idle and cleared by onTaskFinished or
     * destroy.
     */
    private var task: BidRequestTask? = null

    override val bidSettings: AdSize
        get() = controller.settings

    override val context: Context?
        get() = controller.context

    private val contentLoader = ContentLoader()

    val isIdle: Boolean
        get() = task == null && !contentLoader.isActive()

    @WorkerThread
    fun handleUnitReady(unit: BidNetwork) {
        // Marks the unit updated first, then forwards the response to the running task, if any.
        skipUnit(unit)
        task?.onUnitResponse(unit)
    }

    @WorkerThread
    fun onBidReceived(price: Double, net: String) {
        // Runs a BidCommand with no excluded unit over all units, carrying the price and network
        // name.
        BidCommand(this, null, 103, price, net).execute(units)
    }

    @WorkerThread
    fun onTaskFinished(task: BidRequestTask) {
        // Only the current task may end bidding; a finish from any other task is logged and
        // ignored.
        if (task == this.task) {
            this.task = null
            controller.onBiddingFinished()
        } else if (SdkServices.isLogEnabled()) {
            Log.println(Log.VERBOSE, "CAS.AI", buildLogPrefix() + " Request Task mismatch")
        }
    }

    @WorkerThread
    fun startRequest(controller: AgentController) {
        // When busy, no new task is made: the best held bid is pushed as revenue, and the existing
        // task is reposted below.
        if (isIdle) {
            // An idle controller with no units posts nothing and never calls onBiddingFinished.
            if (units.isEmpty()) {
                if (SdkServices.isLogEnabled()) {
                    Log.println(Log.VERBOSE, "CAS.AI", buildLogPrefix() + " Skip empty request")
                }
                return
            }
            if (SdkServices.isLogEnabled()) {
                Log.println(Log.VERBOSE, "CAS.AI", buildLogPrefix() + " Begin request")
            }
            // Falls back to the SDK's context when the agent controller has none.
            val context = controller.context ?: SdkServices.sdk.context
            task = BidRequestTask(this, context)
        } else {
            findBestBidUnit()?.let { winner ->
                controller.updateRevenue(winner.price)
            }
        }
        task?.let { ThreadDispatcher.post(it) }
    }

    @WorkerThread
    fun onBidSuccess(unit: BidNetwork) {
        controller.updateUnit(unit, 1)
        if (SdkServices.isLogEnabled()) {
            val status = "Bid success: " + SdkServices.priceFormat.format(unit.price) + " [" + unit.time + " ms]"
            Log.println(
                Log.DEBUG, "CAS.AI",
                buildLogPrefix() + " [" + unit.name + "] " +
                    if (unit.sourceName != unit.name) status + " from " + unit.sourceName else status
            )
        }
        unit.bidListener?.onWinnerSelected()
        // With no task running, the revenue update and the finish notice are sent here directly
        // instead of through the task.
        task?.onBidReceived(unit) ?: run {
            controller.updateRevenue(unit.price)
            controller.onBiddingFinished()
        }
    }

    @WorkerThread
    fun loadWinnerContent(winner: BidNetwork) {
        try {
            // Uses the winner's own agent, or its fallback agent when it has none.
            val agent = winner.agent ?: winner.fallbackAgent
            winner.loadAgent(agent, this)

            // Three cases by agent state: state 2 waits for this listener's callback, a cached
            // agent completes at once, and any other agent is loaded through the ContentLoader.
            agent.setLoadListener(this)
            if (agent.state == 2) {
                if (SdkServices.isLogEnabled()) {
                    Log.println(Log.VERBOSE, "CAS.AI", buildLogPrefix() + " [" + winner.name + "] Wait of Ad content loaded")
                }
            } else if (agent.isCached()) {
                if (SdkServices.isLogEnabled()) {
                    Log.println(Log.VERBOSE, "CAS.AI", buildLogPrefix() + " [" + winner.name + "] Ready to present Ad content")
                }
                onContentLoaded(agent)
            } else {
                if (SdkServices.isLogEnabled()) {
                    Log.println(Log.VERBOSE, "CAS.AI", buildLogPrefix() + " [" + winner.name + "] Begin load Ad content")
                }
                contentLoader.load(agent)
            }
        } catch (error: Throwable) {
            // On any throw, loading stops, the winner is failed, and the controller is told that
            // loading finished.
            logWarning("Load content failed: $error", winner)
            contentLoader.cancel()
            winner.failWithReason(error.toString(), 0, 360000)
            controller.updateUnit(winner, 1)
            controller.notifyLoadFinished()
        }
    }

    @WorkerThread
    override fun onContentLoaded(agent: MediationAgent) {
        val name = agent.name
        if (SdkServices.isLogEnabled()) {
            Log.println(Log.DEBUG, "CAS.AI", buildLogPrefix() + " [" + name + "] Winner content loaded")
        }
        contentLoader.cancel()
        agent.setLoadListener(null)
        // The winner is found by agent identity; notifyCompleted is sent even when no unit holds
        // this agent.
        val winner = units.firstOrNull { it.agent == agent }
        if (winner != null) {
            BidCommand(this, winner, 102, winner.price, winner.name).execute(units)
        }
        controller.notifyCompleted()
    }

    @WorkerThread
    override fun onContentLoadFailed(agent: MediationAgent) {
        if (SdkServices.isLogEnabled()) {
            Log.println(
                Log.DEBUG, "CAS.AI",
                buildLogPrefix() + " [" + agent.name + "] Winner content failed to load: " + agent.errorMessage
            )
        }
        contentLoader.cancel()
        agent.setLoadListener(null)
        val winner = units.firstOrNull { it.agent == agent }
        if (winner != null) {
            // In agent state 4, the listener is handed to the winner, which completes its own
            // load; in any other state the winner fails with the agent's error.
            if (agent.state == 4) {
                agent.setLoadListener(winner)
                winner.completeLoad()
            } else {
                winner.failWithReason(agent.errorMessage, agent.errorCode, 360000)
            }
        }
        controller.notifyLoadFinished()
    }

    @WorkerThread
    fun sendWinNotice(
        winner: BidNetwork,
        payToWinPrice: Double
    ) {
        // The clearing price becomes the highest other price above payToWinPrice and below the
        // winner's price. Example: winner 2.0, payToWinPrice 0.5, others 1.2 and 2.5 gives 1.2,
        // since 2.5 is not below the winner. With payToWinPrice 0 and no price under 2.0, the
        // price stays 0 and falls back to 1.6.
        var clearPrice = payToWinPrice
        for (unit in units) {
            if (unit != winner && clearPrice < unit.price && unit.price < winner.price) {
                clearPrice = unit.price
            }
        }
        // Without a usable second price, clear at 80% of the winning bid
        if (clearPrice < 0.0001) {
            clearPrice = winner.price * 0.8
        }
        if (SdkServices.isLogEnabled()) {
            Log.println(
                Log.VERBOSE, "CAS.AI",
                buildLogPrefix() + " [" + winner.name + "] Send Win notice, clearing price: " +
                    SdkServices.priceFormat.format(clearPrice)
            )
        }
        // Sent only to the winner, with the clearing price and message 0.
        BidCommand(
            owner = this,
            excludedUnit = winner,
            messageID = 0,
            price = clearPrice,
            networkName = winner.name
        ).execute(winner)
    }

    @WorkerThread
    fun destroy() {
        // Loading is cancelled and the task detached before the agents are disposed, and each
        // agent's listeners are dropped before disposal.
        contentLoader.cancel()
        task?.detach()
        task = null
        for (unit in units) {
            unit.agent?.apply {
                setContentListener(null)
                setLoadListener(null)
                disposeSafely()
                unit.setAgent(null)
            }
            unit.clear()
        }
    }

    fun findReadyUnit(): BidNetwork? {
        // Picks the highest price among ready units whose agent is cached; on equal prices the
        // later unit wins because of the <= check. Without a connection, non-cacheable agents are
        // logged and skipped.
        val withInternet = SdkServices.networkInfo.isConnected()
        var winner: BidNetwork? = null
        for (unit in units) {
            if (unit.isReady && (winner == null || winner.price <= unit.price)) {
                val agent = unit.agent
                if (agent != null && agent.isCached()) {
                    if (!withInternet && !agent.isCacheable) {
                        agent.logInfo("Ready but show are not allowed without network connection")
                    } else {
                        winner = unit
                    }
                }
            }
        }
        return winner
    }

    /**
     * Same selection as findReadyUnit, but without the cache and connectivity checks.
     */
    fun findBestBidUnit(): BidNetwork? {
        var winner: BidNetwork? = null
        for (unit in units) {
            if (unit.isReady && (winner == null || winner.price <= unit.price)) {
                winner = unit
            }
        }
        return winner
    }

    override fun log(message: String, unit: BaseAgent, isError: Boolean) {
        if (SdkServices.isLogEnabled()) {
            Log.println(
                if (isError) Log.ERROR else Log.DEBUG, "CAS.AI",
                buildLogPrefix() + " [" + unit.name + "] " + message
            )
        }
    }

    override fun logWarning(message: String, unit: BaseAgent) {
        // Warnings are written even when logging is disabled.
        Log.println(Log.WARN, "CAS.AI", buildLogPrefix() + " [" + unit.name + "] " + message)
    }

    override fun skipUnit(unit: BaseAgent) {
        controller.updateUnit(unit, 1)
    }

    private fun buildLogPrefix() = "${controller.name} Bidding"

    companion object {
        /**
         * Gives BidRequestTask access to the private prefix.
         */
        fun getLogPrefix(controller: BiddingController): String {
            return controller.buildLogPrefix()
        }
    }
}
