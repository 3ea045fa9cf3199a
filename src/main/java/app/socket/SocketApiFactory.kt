package app.socket

import android.app.Application
import api.Api
import app.prefs2.Preferences
import java.util.concurrent.TimeUnit

object SocketApiFactory {
    fun createSocketApi(app: Application, mainPreferences: Preferences): SocketApi {
        // Read from the preferences each time a connection request is built
        val sessionToken by mainPreferences.stringPreference("session_token", "")
        val deviceId by mainPreferences.stringPreference("device_id", "")
        // lang defaults to "it" and becomes a path segment, e.g. .../graphql/club/it/.
        val lang by mainPreferences.stringPreference("lang", "it")
        val okHttpClient = ep.z_2.a_2()
            .a(tp.a_2().e(tp.a_2.a_3.BASIC))
            .M(5L, TimeUnit.SECONDS)
            .c()
        val adapter = com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket(okHttpClient, com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket.SimpleRequestFactory({
            // graphql-ws names the subprotocol whose messages carry id, type and payload, the
            // fields of SubscriptionGraphQLBody.
            ep.b0_2.a_2()
                .t("wss://gateway.example/graphql/club/${lang}/")
                .a("Sec-WebSocket-Protocol", "graphql-ws")
                .a("Sec-WebSocket-Version", "13")
                .a("X-Auth-Token", sessionToken)
                .a("X-Device-Id", deviceId)
                .a("User-Agent", Api.userAgent)
                .b()
        }) {
            com.tinder.scarlet.websocket.ShutdownReason.GRACEFUL
        })

        val converterFactories = listOf(com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter.Factory())
        val streamAdapters = listOf(com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory())
        val connectionProvider = com.tinder.scarlet.lifecycle.android.AndroidLifecycle.ofApplicationForeground(app)
        val backoff = com.tinder.scarlet.retry.LinearBackoffStrategy(10000)
        val builder = com.tinder.scarlet.Scarlet.Configuration(
            connectionProvider,
            backoff,
            streamAdapters,
            converterFactories,
            false
        )
        // The returned object is built from the SocketApi interface, so its annotated methods
        // define the calls.
        return com.tinder.scarlet.Scarlet(adapter, builder).create(SocketApi::class.java)
    }

}
