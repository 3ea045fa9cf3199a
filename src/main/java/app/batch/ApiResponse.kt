package app.batch

import org.json.JSONObject

/**
 * The answer to one request: the error that failed it, or the JSON body that the server sent.
 */
class ApiResponse(
    private val error: Throwable?,
    private val json: JSONObject?
) {
    fun error(): Throwable? = error

    fun json(): JSONObject? = json
}
