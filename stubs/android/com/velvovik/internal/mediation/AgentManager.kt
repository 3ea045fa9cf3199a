// Stand-in for the ad mediation SDK's manager of the agents that load one ad (the SDK's core is not
// in the tree): the format, context and banner size the agents load with, their log, and their
// completion (an agent's error is logged as a warning, and a completed agent is skipped).
package com.velvovik.internal.mediation

import android.content.Context
import com.velvovik.mediation.BaseAgent
import com.velvovik.mediation.MediationAgent
import v1.AdSize2
import v1.AdType

interface AgentManager {
    val type: AdType
    val context: Context?
    val bidSettings: AdSize2?
    val adSize: AdSize2?
        get() = bidSettings

    fun log(message: String, agent: BaseAgent, error: Boolean)

    fun logWarning(message: String, agent: BaseAgent)

    fun logError(message: String, agent: BaseAgent) = logWarning(message, agent)

    fun skipUnit(agent: BaseAgent)

    fun onAgentCompleted(agent: MediationAgent) = skipUnit(agent)
}
