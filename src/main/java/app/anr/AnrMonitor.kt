/*
 * Polls the system every 500 ms on a single background thread for "not responding" errors in this
 * app's own uid. It reports each new main-thread hang once, as a CrashReport. Every entry point
 * first asks CrashShield whether this object is flagged as crashing, and hands unexpected
 * throwables to it instead of letting them propagate.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import crashshield.CrashShield
import instrument.AnrUtils
import instrument.CrashReport
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import app.batch.AppContext

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrMonitor {
    private val uid = Process.myUid()
    private val executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Main-thread stack of the last reported hang. It keeps a hang that persists across several
     * polls from being sent again.
     */
    private var lastStackTrace = ""
    private val monitorTask = Runnable { checkForAnr() }

    @JvmStatic
    @VisibleForTesting
    fun startMonitoring() {
        if (CrashShield.isObjectCrashing(AnrMonitor::class.java)) {
            return
        }
        try {
            // Starts immediately and then repeats every 500 ms. Each call schedules another
            // repeating task on the same executor.
            executor.scheduleAtFixedRate(monitorTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrMonitor::class.java)
        }
    }

    @JvmStatic
    private fun checkForAnr() {
        if (CrashShield.isObjectCrashing(AnrMonitor::class.java)) {
            return
        }
        try {
            val context = AppContext.getApplicationContext()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            checkProcessErrors(manager)
        } catch (e: Exception) {
            // Ignore
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrMonitor::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun checkProcessErrors(manager: ActivityManager?) {
        if (CrashShield.isObjectCrashing(AnrMonitor::class.java)) {
            return
        }
        try {
            if (manager == null) {
                return
            }
            // A null list means no process is in an error state, so nothing is checked.
            val errorList = manager.processesInErrorState ?: return
            for (error in errorList) {
                if (error.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    continue
                }
                if (error.uid != uid) {
                    continue
                }
                // The stack is read from this process's main thread, not taken from the error
                // entry. The entry only tells that some hang was flagged for this uid.
                val thread = Looper.getMainLooper().thread
                val stackTrace = AnrUtils.stackTraceOf(thread)
                // The comparison runs before isAnr, so a repeated stack is skipped without further
                // inspection.
                if (stackTrace == lastStackTrace) {
                    continue
                }
                if (!AnrUtils.isAnr(thread)) {
                    continue
                }
                lastStackTrace = stackTrace
                CrashReport.Builder.create(error.shortMsg, stackTrace).send()
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrMonitor::class.java)
        }
    }
}
