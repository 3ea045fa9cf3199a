// Stand-in for the ad mediation SDK's load of a bidding winner's content (the SDK's core is not in the
// tree): it starts the agent's load on the worker thread; the agent reports to its load listener.
package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.ThreadDispatcher

class ContentLoader {

    private var agent: MediationAgent? = null

    fun isActive(): Boolean = agent != null

    fun load(agent: MediationAgent) {
        this.agent = agent
        ThreadDispatcher.runWorker(Runnable { agent.requestLoad() })
    }

    fun cancel() {
        agent = null
    }
}
