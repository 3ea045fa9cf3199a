// Stand-in for the ad mediation SDK's manager of the agents that load one ad (the SDK's core is not
// in the tree): the context and banner size the agents load with, their log, and their completion.
package com.velvovik.internal.mediation

import android.content.Context
import com.velvovik.mediation.BaseAgent
import com.velvovik.mediation.MediationAgent
import v1.AdSize2

interface AgentManager {
    val context: Context?
    val adSize: AdSize2?

    fun log(message: String, agent: BaseAgent, error: Boolean)

    fun logError(message: String, agent: BaseAgent)

    fun onAgentCompleted(agent: MediationAgent)
}
