package instrument

import app.batch.ApiResponse
import app.batch.AppContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * The main thread's stack, the cache of ANR reports and their upload to the backend.
 */
object AnrUtils {
    private const val REPORT_DIRECTORY = "instrument"

    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun reportDirectory(): File = File(AppContext.getApplicationContext().cacheDir, REPORT_DIRECTORY)

    /**
     * One frame a line, the top frame first.
     */
    @JvmStatic
    fun stackTraceOf(thread: Thread): String =
        thread.stackTrace.joinToString(separator = "\n") { it.toString() }

    /**
     * A thread that is alive and not idle in its looper's wait for the next message is stuck.
     */
    @JvmStatic
    fun isAnr(thread: Thread): Boolean {
        if (!thread.isAlive) return false
        val top = thread.stackTrace.firstOrNull() ?: return false
        return !(top.className == "android.os.MessageQueue" && top.methodName == "nativePollOnce")
    }

    @JvmStatic
    fun cachedReportFiles(): List<File> =
        reportDirectory()
            .listFiles { file -> file.name.startsWith(CrashReport.FILE_PREFIX) && file.name.endsWith(".json") }
            ?.toList()
            .orEmpty()

    /**
     * Posts {key: reports} to the backend's `anr_reports/`; the callback gets the failure or the
     * JSON body.
     */
    @JvmStatic
    fun upload(key: String, reports: JSONArray, callback: (ApiResponse) -> Unit) {
        val body = JSONObject().put(key, reports).toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder()
            .url(AppContext.gateway() + "anr_reports/")
            .post(body)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(ApiResponse(e, null))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val text = it.body?.string()
                    val json = try {
                        text?.let(::JSONObject)
                    } catch (e: JSONException) {
                        null
                    }
                    val error = if (it.isSuccessful) null else IOException("HTTP ${it.code}")
                    callback(ApiResponse(error, json))
                }
            }
        })
    }
}
