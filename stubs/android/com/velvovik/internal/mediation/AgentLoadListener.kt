// Stand-in for the ad mediation SDK's listener of one agent's load (the SDK's core is not in the
// tree): an agent's loaded and failed events are its content's.
package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationAgent

interface AgentLoadListener {
    fun onAgentLoaded(agent: MediationAgent) = onContentLoaded(agent)

    fun onAgentFailed(agent: MediationAgent) = onContentLoadFailed(agent)

    fun onContentLoaded(agent: MediationAgent)

    fun onContentLoadFailed(agent: MediationAgent)
}
