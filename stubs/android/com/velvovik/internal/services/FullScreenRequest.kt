// Stand-in for the ad mediation SDK's pending full-screen ad request (the SDK's core is not in the
// tree): the manager that made it. No screen is ever shown, so dismissing it does nothing.
package com.velvovik.internal.services

import v1.AdCallback
import v1.AdManager

class FullScreenRequest(
    private val manager: AdManager,
    private val callback: AdCallback
) {
    fun owner(): AdManager? = manager

    fun dismiss() {
    }
}
