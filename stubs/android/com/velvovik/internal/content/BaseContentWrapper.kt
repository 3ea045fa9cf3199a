// Stand-in for the ad mediation SDK's listener of a shown ad (the SDK's core is not in the tree): the
// events an agent reports while its ad is on screen.
package com.velvovik.internal.content

import com.velvovik.mediation.MediationAgent

interface BaseContentWrapper {
    fun onStarted(agent: MediationAgent)

    fun onClicked(agent: MediationAgent)

    fun onClosed(agent: MediationAgent)

    fun onContentReleased()

    fun onShowFailed(agent: MediationAgent, message: String)

    fun onRevenuePaid(agent: MediationAgent, revenue: Double, precision: Int)
}
