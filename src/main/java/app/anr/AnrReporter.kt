/*
 * Sets up ANR reporting once per process. First it uploads cached reports, if AppContext is
 * enabled, then it starts AnrMonitor. Cached report files are loaded, invalid ones are dropped,
 * and the rest are sorted and sent in one batch of at most five. Only a response whose JSON says
 * success leads to upload() being called on the batch. As in AnrMonitor, every method is guarded
 * by CrashShield.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.Utility
import crashshield.CrashShield
import instrument.AnrUtils
import instrument.CrashReport
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import app.batch.ApiResponse
import app.batch.AppContext

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReporter {
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (CrashShield.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // getAndSet together with @Synchronized lets only the first call proceed. Later calls
            // return here, so the monitor is started at most once through this path.
            if (initialized.getAndSet(true)) {
                return
            }
            if (AppContext.isEnabled()) {
                sendCachedReports()
            }
            AnrMonitor.startMonitoring()
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrReporter::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun sendCachedReports() {
        if (CrashShield.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            // With data processing restricted, nothing is read or sent.
            if (Utility.isDataProcessingRestricted) {
                return
            }
            val reportFiles = AnrUtils.cachedReportFiles()
            val reports = reportFiles
                .map { file -> CrashReport.Builder.fromFile(file) }
                .filter { report -> report.isValid() }
                .sortedWith(AnrReporter::compareReports)
            val reportsArray = JSONArray()
            val maxReportCount = 5
            // For example, with 8 valid sorted reports, indices 0 to 4 are sent. The remaining 3
            // are neither sent nor passed to the callback.
            for (i in 0 until minOf(reports.size, maxReportCount)) {
                reportsArray.put(reports[i])
            }
            AnrUtils.upload("anr_reports", reportsArray) { response ->
                handleUploadResponse(reports.take(maxReportCount), response)
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrReporter::class.java)
        }
    }

    @JvmStatic
    private fun compareReports(c1: CrashReport, c2: CrashReport): Int {
        if (CrashShield.isObjectCrashing(AnrReporter::class.java)) {
            // Returning 0 makes the sort treat the two reports as equal when comparison is
            // disabled or fails.
            return 0
        }
        try {
            return c1.compareWith(c2)
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrReporter::class.java)
            return 0
        }
    }

    @JvmStatic
    private fun handleUploadResponse(validReports: List<CrashReport>, response: ApiResponse) {
        if (CrashShield.isObjectCrashing(AnrReporter::class.java)) {
            return
        }
        try {
            try {
                if (response.error() != null) {
                    return
                }
                // A null body counts as failure. A missing or non-boolean "success" key throws
                // JSONException, which is ignored below, so no report is processed in that case.
                val success = response.json()?.getBoolean("success") ?: false
                if (!success) {
                    return
                }
                for (report in validReports) {
                    report.upload()
                }
            } catch (e: JSONException) {
                // Ignore
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrReporter::class.java)
        }
    }
}
