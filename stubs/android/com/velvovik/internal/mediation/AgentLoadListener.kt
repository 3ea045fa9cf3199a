// Stand-in for the ad mediation SDK's listener of one agent's load (the SDK's core is not in the
// tree).
package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationAgent

interface AgentLoadListener {
    fun onAgentLoaded(agent: MediationAgent)

    fun onAgentFailed(agent: MediationAgent)
}
