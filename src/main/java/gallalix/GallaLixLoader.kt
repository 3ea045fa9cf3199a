/*
 * Fetches embed HTML for a status from the public oEmbed endpoint and returns it as a
 * TwitterEntity, or null on any failure. fetchEmbed builds the URL, and loadOembed suspends on an
 * OkHttp async call. Callback then resumes the coroutine with either the parsed result or null.
 */
package gallalix

import android.content.res.Resources
import app.content.TwitterEntity
import com.google.gson.Gson
import etalon.sports.ru.extension.reportError
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import oembed.OEmbedResponse
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class GallaLixLoader(private val gson: Gson) : GallaLixSource {

  override suspend fun fetchEmbed(statusId: String): TwitterEntity? {
    // maxwidth is the screen width in pixels, e.g. 1080 on a 1080-pixel-wide display; language and
    // alignment are fixed.
    val url = "https://publish.twitter.com/oembed?url=https://twitter.com/twitter/status/$statusId&maxwidth=${Resources.getSystem().displayMetrics.widthPixels}&lang=en&align=center"
    return loadOembed(url, statusId)
  }

  private suspend fun loadOembed(url: String, statusId: String)
      = suspendCancellableCoroutine<TwitterEntity?> { cont ->
    val client = OkHttpClient()
    client.newCall(Request.Builder().url(url).build())
        .enqueue(Callback(client, cont, this, statusId))
  }

  private class Callback(
      private val client: OkHttpClient,
      private val continuation: CancellableContinuation<TwitterEntity?>,
      private val loader: GallaLixLoader,
      private val statusId: String) : okhttp3.Callback {

    override fun onFailure(call: Call, e: IOException) {
      client.dispatcher.executorService.shutdown()
      e.reportError()
      // The isActive check skips resuming a coroutine that is already cancelled or resumed.
      if (continuation.isActive) continuation.resume(null)
    }

    override fun onResponse(call: Call, response: Response) {
      client.dispatcher.executorService.shutdown()

      // For a non-2xx status: report, release the body and return null.
      if (!response.isSuccessful) {
        RuntimeException("TwitterResponse not successful").reportError()
        response.body?.close()
        if (continuation.isActive) continuation.resume(null)
        return
      }

      try {
        val sb = StringBuffer()
        // Lines are joined without separators, which JSON tolerates. A null body makes the reader
        // constructor throw, and the catch below turns that into null.
        val reader = BufferedReader(InputStreamReader(response.body?.byteStream()))
        var line = reader.readLine()
        while (line != null) {
          sb.append(line)
          line = reader.readLine()
        }
        reader.close()

        val oembed = loader.gson.fromJson(sb.toString(), OEmbedResponse::class.java)
        if (continuation.isActive)
          // A missing html field becomes an empty string, so a parsed response always yields an
          // entity.
          continuation.resume(TwitterEntity(statusId, oembed.html.orEmpty()))
      } catch (e: Exception) {
        e.reportError()
        if (continuation.isActive) continuation.resume(null)
      } finally {
        // Closes the body on every path past the status check, including parse failures.
        response.body?.close()
      }
    }
  }
}
