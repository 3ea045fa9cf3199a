package instrument

import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * One ANR report: the reason, the main thread's stack trace and when it happened, kept in a file
 * of the report cache until the server confirms its upload.
 */
class CrashReport private constructor(
    private val file: File,
    private val reason: String?,
    private val stackTrace: String?,
    private val timestamp: Long?
) {

    fun isValid(): Boolean = stackTrace != null && timestamp != null

    /**
     * Stores the report in the cache; AnrReporter uploads it on the next start.
     */
    fun send() {
        if (!isValid()) return
        file.parentFile?.mkdirs()
        file.writeText(toString())
    }

    /**
     * Marks the report uploaded: its cached file is deleted.
     */
    fun upload() {
        file.delete()
    }

    /**
     * The newer report first.
     */
    fun compareWith(other: CrashReport): Int = (other.timestamp ?: 0L).compareTo(timestamp ?: 0L)

    override fun toString(): String = JSONObject()
        .put(KEY_REASON, reason)
        .put(KEY_STACK_TRACE, stackTrace)
        .put(KEY_TIMESTAMP, timestamp)
        .toString()

    object Builder {

        @JvmStatic
        fun create(reason: String?, stackTrace: String): CrashReport {
            val timestamp = System.currentTimeMillis()
            val file = File(AnrUtils.reportDirectory(), "$FILE_PREFIX$timestamp.json")
            return CrashReport(file, reason, stackTrace, timestamp)
        }

        /**
         * A file that can't be read or parsed gives a report that is not valid.
         */
        @JvmStatic
        fun fromFile(file: File): CrashReport = try {
            val json = JSONObject(file.readText())
            CrashReport(
                file,
                json.optString(KEY_REASON).takeIf { json.has(KEY_REASON) },
                json.optString(KEY_STACK_TRACE).takeIf { json.has(KEY_STACK_TRACE) },
                json.optLong(KEY_TIMESTAMP).takeIf { json.has(KEY_TIMESTAMP) }
            )
        } catch (e: JSONException) {
            CrashReport(file, null, null, null)
        } catch (e: java.io.IOException) {
            CrashReport(file, null, null, null)
        }
    }

    companion object {
        const val FILE_PREFIX = "anr_log_"
        private const val KEY_REASON = "reason"
        private const val KEY_STACK_TRACE = "callstack"
        private const val KEY_TIMESTAMP = "timestamp"
    }
}
