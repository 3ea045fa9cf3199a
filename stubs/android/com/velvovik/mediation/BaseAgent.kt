// Stand-in for the ad mediation SDK's base of the agents that load one ad of one network (the SDK's
// core is not in the tree): the placement, the manager, the load state and its timing, and the
// hooks that MediationAgent builds on. loadState (also read as state) is 0 when idle or loaded, 1
// after a failure or a timeout and 2 while a load runs; errorMessage is the last failure's message.
// Its name is its network's name.
package com.velvovik.mediation

import android.os.SystemClock
import com.velvovik.internal.mediation.AgentManager
import com.velvovik.internal.mediation.MediationConfig

abstract class BaseAgent(
    val placement: String,
    val settings: MediationConfig
) {
    var manager: AgentManager? = null
        private set

    private var adUnit: String = ""

    private var netInfo: NetInfo? = null

    private var adObject: Any? = null

    private var creativeId: String? = null

    var loadState: Int = 0
        private set

    val state: Int
        get() = loadState

    var errorMessage: String? = null
        private set

    val name: String
        get() = netInfo?.networkName ?: placement

    val revenuePrecision: Int = 0

    private var loadStart = 0L

    /** Milliseconds since the last load began. */
    val elapsedTime: Long
        get() = SystemClock.elapsedRealtime() - loadStart

    fun selectAdUnit(adUnit: String) {
        this.adUnit = adUnit
    }

    fun selectAgentManager(manager: AgentManager) {
        this.manager = manager
    }

    fun selectNetInfo(netInfo: NetInfo) {
        this.netInfo = netInfo
    }

    fun selectAdObject(adObject: Any?) {
        this.adObject = adObject
    }

    fun setCreativeId(creativeId: String?) {
        this.creativeId = creativeId
    }

    open fun getRevenue(): Double = 0.0

    open fun isCached(): Boolean = loadState == 0

    open fun requestLoad() {
        loadStart = SystemClock.elapsedRealtime()
        loadState = 2
    }

    open fun onAdLoaded() {
        loadState = 0
    }

    open fun onRequestFailed(message: String, code: Int, cooldown: Int) {
        errorMessage = message
        loadState = 1
    }

    open fun onLoadTimeout() {
        loadState = 1
    }

    open fun onLoadPrepared() {
    }

    open fun onHidePrepared() {
    }
}
