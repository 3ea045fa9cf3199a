// Stand-in for the ad mediation SDK's registry of network wrappers (the SDK's core is not in the
// tree): no network is registered, so every bidding unit is passed over.
package com.velvovik.internal.services

import com.velvovik.mediation.MediationWrapper

object MediationRegistry {
    @JvmStatic
    fun getWrapper(name: String): MediationWrapper? = null
}
