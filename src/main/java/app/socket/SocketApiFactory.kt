/*
 * Builds the Scarlet SocketApi over an OkHttp web socket whose request comes from stored
 * preferences. The request factory supplies the URL and headers for each connection attempt, Gson
 * encodes message bodies, the RxJava2 adapter exposes events as a Flowable, and the socket follows
 * the app's foreground lifecycle. Each call builds a new client and a new service.
 */
package app.socket

import android.app.Application
import api.Api
import app.prefs2.Preferences
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import com.tinder.scarlet.websocket.okhttp.request.RequestFactory
import etalon.sports.ru.base.R
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

object SocketApiFactory {
    fun createSocketApi(app: Application, mainPreferences: Preferences): SocketApi {
        // Read from the preferences each time a connection request is built
        val sessionToken by mainPreferences.stringPreference("session_token", "")
        val deviceId by mainPreferences.stringPreference("device_id", "")
        val lang by mainPreferences.stringPreference("lang", "it")
        val gateway by mainPreferences.stringPreference(
            "gateway",
            app.getString(R.string.gateway_url)
        )
        // OkHttp pings every five seconds and fails the socket when a pong is missed.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .pingInterval(5L, TimeUnit.SECONDS)
            .build()
        val adapter = okHttpClient.newWebSocketFactory(object : RequestFactory {
            // Replacing the first http turns an https gateway into wss and a plain http one into
            // ws; no slash is added, so the gateway must end with one, and lang it gives a path
            // ending in graphql/club/it/.
            override fun createRequest(): Request = Request.Builder()
                .url("${gateway.replaceFirst("http", "ws")}graphql/club/${lang}/")
                .addHeader("Sec-WebSocket-Protocol", "graphql-ws")
                .addHeader("Sec-WebSocket-Version", "13")
                .addHeader("X-Auth-Token", sessionToken)
                .addHeader("X-Device-Id", deviceId)
                .addHeader("User-Agent", Api.getAgent())
                .build()
        })

        // Retries wait 10 s, then 20 s, then 30 s, growing by 10 s with each attempt.
        return Scarlet.Builder()
            .webSocketFactory(adapter)
            .addMessageAdapterFactory(GsonMessageAdapter.Factory())
            .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
            .lifecycle(AndroidLifecycle.ofApplicationForeground(app))
            .backoffStrategy(LinearBackoffStrategy(10000))
            .build()
            .create(SocketApi::class.java)
    }

}
