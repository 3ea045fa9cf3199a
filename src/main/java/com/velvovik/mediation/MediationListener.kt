/*
 * Worker-thread callbacks for wrappers; both default to doing nothing.
 */
package com.velvovik.mediation

import androidx.annotation.WorkerThread

interface MediationListener {
    @WorkerThread
    fun loadWrapper(wrapper: MediationWrapper) {}

    @WorkerThread
    fun onNetworkReady(wrapper: MediationWrapper) {}
}
