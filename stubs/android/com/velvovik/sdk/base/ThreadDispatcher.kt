// Stand-in for the ad mediation SDK's thread dispatcher (the SDK's core is not in the tree): one
// background thread for the agents' work and the main looper for their views.
package com.velvovik.sdk.base

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object ThreadDispatcher {

    private var workerThread: Thread? = null

    private val worker: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { action ->
        Thread(action, "ads-worker").also {
            it.isDaemon = true
            workerThread = it
        }
    }

    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun postWorker(action: Runnable) {
        worker.execute(action)
    }

    /** Runs the action at once when called on the worker thread, else posts it there. */
    @JvmStatic
    fun runWorker(action: Runnable) {
        if (Thread.currentThread() === workerThread) action.run() else worker.execute(action)
    }

    @JvmStatic
    fun post(action: Runnable) = postWorker(action)

    @JvmStatic
    fun runInBackground(action: Runnable) = postWorker(action)

    @JvmStatic
    fun postDelayed(millis: Long, action: Runnable) {
        worker.schedule(action, millis, TimeUnit.MILLISECONDS)
    }

    @JvmStatic
    fun runDelayed(millis: Long, action: Callable<*>) {
        worker.schedule(action, millis, TimeUnit.MILLISECONDS)
    }

    @JvmStatic
    fun runOnMainThread(action: Runnable) = postMain(action)

    @JvmStatic
    fun postMain(action: Runnable) {
        main.post(action)
    }

    /** Calls on the main thread and waits at most the given milliseconds for the result. */
    @JvmStatic
    fun <T> callOnMain(timeoutMillis: Long, action: Callable<T>): T {
        if (Looper.myLooper() == Looper.getMainLooper()) return action.call()
        val task = FutureTask(action)
        main.post(task)
        return task.get(timeoutMillis, TimeUnit.MILLISECONDS)
    }

    /** Runs the action on a thread of its own at the given priority. */
    fun dispatch(priority: Int, action: Runnable) {
        Thread(action, "ads-dispatch").also { it.priority = priority }.start()
    }
}
