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
        val okHttpClient = okhttp3.OkHttpClient.Builder()
            .addInterceptor(okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC))
            .pingInterval(5L, TimeUnit.SECONDS)
            .build()
        val adapter = s8.a_2(okHttpClient, s8.a_2.f_2({
            // graphql-ws names the subprotocol whose messages carry id, type and payload, the
            // fields of SubscriptionGraphQLBody.
            okhttp3.Request.Builder()
                .url("wss://gateway.example/graphql/club/${lang}/")
                .addHeader("Sec-WebSocket-Protocol", "graphql-ws")
                .addHeader("Sec-WebSocket-Version", "13")
                .addHeader("X-Auth-Token", sessionToken)
                .addHeader("X-Device-Id", deviceId)
                .addHeader("User-Agent", Api.userAgent)
                .build()
        }) {
            r8.a_2.e
        })

        val converterFactories = listOf(m8.a_2.a_3())
        val streamAdapters = listOf(p8.c_2())
        val connectionProvider = com.tinder.scarlet.lifecycle.android.a_2.b(app)
        val backoff = n8.c_2(10000)
        val builder = f8.m_2.b(
            connectionProvider,
            backoff,
            streamAdapters,
            converterFactories,
            false
        )
        // The returned object is built from the SocketApi interface, so its annotated methods
        // define the calls.
        return f8.m_2(adapter, builder).f(SocketApi::class.java)
    }

}
