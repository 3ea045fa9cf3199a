// Stand-in for the ad mediation SDK's entry to its shared parts (the SDK's core is not in the tree):
// only the thread dispatcher.
package com.velvovik.sdk.base

object SdkBase {
    @JvmStatic
    val threadDispatcher: ThreadDispatcher
        get() = ThreadDispatcher
}
