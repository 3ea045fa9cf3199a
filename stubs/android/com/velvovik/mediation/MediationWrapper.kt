// Stand-in for the ad mediation SDK's wrapper of one ad network (the SDK's core is not in the tree):
// its initialization state (1 or 2 while it may still initialize) and error. No network is ever
// wrapped.
package com.velvovik.mediation

abstract class MediationWrapper {
    abstract val state: Int
    abstract val errorMessage: String?

    abstract fun isInitialized(): Boolean

    abstract fun initialize(listener: MediationListener)
}
