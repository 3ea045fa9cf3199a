/*
 * Runs one bidding pass over a BiddingController's units on a worker thread. The pass stops
 * whenever a unit must wait for a bid or for network initialization. It resumes when a callback
 * reposts the task through ThreadDispatcher, and each run walks the units again from the first
 * one. BidRequestRunner tracks an in-flight bid call, so a run that starts while a bid call is
 * active exits early. Log lines gathered during a pass are written as one entry, and a pass that
 * reaches the end reports itself through onTaskFinished.
 */
package com.velvovik.internal.bidding

import android.content.Context
import android.util.Log
import androidx.annotation.WorkerThread
import com.velvovik.internal.AdsUtils
import com.velvovik.internal.services.MediationRegistry
import com.velvovik.internal.services.SdkServices
import com.velvovik.mediation.MediationListener
import com.velvovik.mediation.MediationWrapper
import com.velvovik.mediation.bidding.BidNetwork
import com.velvovik.sdk.base.ThreadDispatcher

internal class BidRequestTask(
    private var controller: BiddingController?,
    context: Context
) : Runnable, MediationListener {

    /**
     * Built once from the controller's bid settings; null is passed when the task has no
     * controller.
     */
    private val request = BidRequestRunner(context, controller?.bidSettings)
    private val logBuilder = StringBuilder()

    /**
     * After this, run returns at its first line, and the response handlers no longer log or update
     * revenue, so an already posted run does nothing.
     */
    fun detach() {
        controller = null
    }

    /**
     * Writes the gathered lines under the controller's prefix and empties the builder; with
     * logging disabled nothing is appended or written.
     */
    private fun flushLog(controller: BiddingController) {
        if (SdkServices.isLogEnabled()) {
            val prefix = BiddingController.getLogPrefix(controller)
            if (SdkServices.isLogEnabled()) {
                Log.println(Log.VERBOSE, "CAS.AI", prefix + " " + logBuilder.toString())
            }
            logBuilder.clear()
        }
    }

    /**
     * Adds one line per unit in the form " - name\t: status".
     */
    private fun appendLog(unit: BidNetwork, status: String) {
        if (SdkServices.isLogEnabled()) {
            logBuilder.append(" - ").append(unit.networkName).append("\t: ")
                .append(status).append('\n')
        }
    }

    @WorkerThread
    override fun onNetworkReady(wrapper: MediationWrapper) {
        // Reposting after a network finishes initializing lets the next run reach that unit's bid
        // call.
        ThreadDispatcher.post(this)
    }

    @WorkerThread
    fun onUnitResponse(unit: BidNetwork) {
        ThreadDispatcher.post(this)
        // The runner decides whether this response belongs to its current bid; a matching response
        // cancels the request, and any other response is only logged as stale.
        if (request.handleResponse(unit)) {
            request.cancel()
        } else {
            controller?.let {
                if (SdkServices.isLogEnabled()) {
                    Log.println(
                        Log.VERBOSE, "CAS.AI",
                        BiddingController.getLogPrefix(it) + " [" + unit.name + "] Bid response is not actual"
                    )
                }
            }
        }
    }

    @WorkerThread
    fun onBidReceived(unit: BidNetwork) {
        // Unlike onUnitResponse, this first pushes the received price to the agent controller as
        // revenue.
        controller?.controller?.updateRevenue(unit.price)
        ThreadDispatcher.post(this)
        if (request.handleResponse(unit)) {
            request.cancel()
        } else {
            controller?.let {
                if (SdkServices.isLogEnabled()) {
                    Log.println(
                        Log.VERBOSE, "CAS.AI",
                        BiddingController.getLogPrefix(it) + " [" + unit.name + "] Bid response is not actual"
                    )
                }
            }
        }
    }

    // Walks the units in order; the flow pauses on the first unit that waits for a bid or network init
    @WorkerThread
    override fun run() {
        val controller = controller ?: return
        if (SdkServices.isPostponed(this)) {
            if (SdkServices.isLogEnabled()) {
                Log.println(Log.VERBOSE, "CAS.AI", BiddingController.getLogPrefix(controller) + " Flow was postponed.")
            }
            return
        }
        // A bid call is still in flight; its response callback reposts the task later.
        if (request.isActive) {
            if (SdkServices.isLogEnabled()) {
                Log.println(Log.VERBOSE, "CAS.AI", BiddingController.getLogPrefix(controller) + " Flow is already running")
            }
            return
        }

        if (SdkServices.isLogEnabled()) logBuilder.append("Flow state").append('\n')
        for (unit in controller.units) {
            if (unit.state == 2) {
                appendLog(unit, "[PAUSED] Wait of bid response")
                flushLog(controller)
                return
            }

            // A unit still in its delay is passed over without stopping the pass, so later units
            // can still be bid on.
            if (!unit.isDelayPassed()) {
                appendLog(unit, "Delay has not yet passed")
                continue
            }
            // A held bid is re-reported as revenue on every pass that reaches it.
            if (unit.isReady) {
                appendLog(unit, "Bid already received")
                this@BidRequestTask.controller?.controller?.updateRevenue(unit.price)
                continue
            }

            // Units with no registered wrapper are passed over without skipUnit being called.
            val wrapper = MediationRegistry.getWrapper(unit.name)
            if (wrapper != null) {
                try {
                    if (wrapper.isInitialized()) {
                        appendLog(unit, "[PAUSED] Begin call bid")
                        flushLog(controller)

                        unit.setController(this@BidRequestTask.controller)
                        // Bids against the agent controller's price floor and stops; the response
                        // callback resumes the walk.
                        request.startBid(unit, controller.controller.priceFloor)
                        return
                    } else if (wrapper.state == 2 || wrapper.state == 1) {
                        appendLog(unit, "[PAUSED] Wait of initialize network")
                        flushLog(controller)

                        unit.setStatus("Initialize")
                        unit.setProgress(1)
                        wrapper.initialize(this@BidRequestTask)
                        return
                    } else {
                        appendLog(unit, "Initialization error: " + wrapper.errorMessage)

                        unit.setStatus(wrapper.errorMessage ?: AdsUtils.getStateName(wrapper.state))
                        continue
                    }
                } catch (error: Throwable) {
                    val message = error.toString()
                    controller.logWarning(message, unit)
                    // A throwing unit is failed with the exception text, and the walk goes on to
                    // the next unit.
                    unit.failWithReason(message, 360000)
                } finally {
                    // Runs on every exit from the try, including the return and continue branches,
                    // so the unit is marked updated even when the pass stops at it.
                    controller.skipUnit(unit)
                }
            }
        }
        flushLog(controller)
        controller.onTaskFinished(this)
    }
}
