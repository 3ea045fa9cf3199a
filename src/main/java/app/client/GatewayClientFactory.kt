package app.client

import android.content.Context
import api.Api
import app.prefs2.Preferences
import ep.w_2
import ep.z_2
import etalon.sports.ru.base.R
import java.util.concurrent.TimeUnit
import com.apollographql.apollo.subscription.SubscriptionConnectionParams
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import com.apollographql.apollo.ApolloClient

/**
 * Creates the GraphQL client based on the [Preferences].
 */
internal object GatewayClientFactory {

  fun createClient(
    applicationContext: Context,
    mainPreferences: Preferences,
  ): ApolloClient {
    // The interceptors read these delegated values through the delegate each time they run; they
    // are not copied once at creation.
    val gateway by mainPreferences.stringPreference(
      "gateway",
      applicationContext.getString(R.string.gateway_url)
    )
    // An empty default means the matching header is left out; see the isNotEmpty checks below.
    val sessionToken by mainPreferences.stringPreference("session_token", "")
    val deviceId by mainPreferences.stringPreference("device_id", "")
    val team by mainPreferences.stringPreference("team_endpoint", "hometeam")
    val lang by mainPreferences.stringPreference("lang", "it")

    val baseUrl = "${gateway}graphql/hometeam/it/"

    val authHeaderInterceptor = w_2 { chain ->
      val originalRequest = chain.request()
      val builder = originalRequest.i()
      if (sessionToken.isNotEmpty()) {
        builder.g("X-Auth-Token", sessionToken)
      }
      if (deviceId.isNotEmpty()) {
        builder.g("X-Device-Id", deviceId)
      }
      val requestWithHeaders = builder.i(originalRequest.h(), originalRequest.a()).b()
      chain.a(requestWithHeaders)
    }

    val langInterceptor = w_2 { chain ->
      var originalRequest = chain.request()
      // Requests to analytics.example are never rewritten. The gateway check is a substring match
      // against the gateway string.
      if (lang != "it" && originalRequest.k().i() != "analytics.example") {
        if (gateway.contains(originalRequest.k().i())) {
          val url = originalRequest.k().k().D(2, lang).c()
          originalRequest = originalRequest.i().s(url).b()
        }
      }
      chain.a(originalRequest)
    }

    val teamInterceptor = w_2 { chain ->
      var originalRequest = chain.request()
      if (team != "hometeam" && originalRequest.k().i() != "analytics.example") {
        if (gateway.contains(originalRequest.k().i())) {
          val url = originalRequest.k().k().D(1, team).c()
          originalRequest = originalRequest.i().s(url).b()
        }
      }
      chain.a(originalRequest)
    }

    val userAgentInterceptor = w_2 { chain ->
      val originalRequest = chain.request()
      val builder = originalRequest.i()
      builder.g("User-Agent", Api.userAgent())
      val requestWithHeaders = builder.i(originalRequest.h(), originalRequest.a()).b()
      chain.a(requestWithHeaders)
    }

    val loggingInterceptor = tp.a_2()
    // NONE means nothing is logged, including the auth headers.
    loggingInterceptor.c(tp.a_2.a_3.NONE)
    val okHttpClient = z_2.a_2()
        .b(loggingInterceptor)
        .a(teamInterceptor)
        .a(langInterceptor)
        .a(authHeaderInterceptor)
        .a(userAgentInterceptor)
        .c()

    val headers = SubscriptionConnectionParams(mapOf(
      "Sec-WebSocket-Protocol" to "graphql-ws",
    ))

    // Team and lang are fixed here when the client is created. Later preference changes do not
    // reach the WebSocket URL.
    val webSocketUrl = "wss://realtime.example/graphql/$team/$lang/"

    return ApolloClient.builder()
        .serverUrl(baseUrl)
        .okHttpClient(okHttpClient)
        .subscriptionConnectionParams(headers)
        .subscriptionHeartbeatTimeout(10, TimeUnit.SECONDS)
        .subscriptionTransportFactory(WebSocketSubscriptionTransport.Factory(webSocketUrl, okHttpClient))
        .build()
  }
}
