/*
 * Builds a GraphQL client whose queries and subscriptions go to a gateway chosen from stored
 * preferences. createClient reads the gateway, credentials, team and language, then puts four
 * application interceptors on one OkHttp client that Apollo uses for both HTTP and WebSocket
 * traffic. Queries start from a fixed hometeam/it path, and the team and language interceptors
 * rewrite it on each request. The subscription URL takes team and lang directly. Interceptors run
 * in the order they are added: team, language, auth headers, then user agent.
 */
package app.client

import android.content.Context
import api.Api
import app.prefs2.Preferences
import etalon.sports.ru.base.R
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.subscription.SubscriptionConnectionParams
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Creates the GraphQL client based on the [Preferences].
 */
internal object GatewayClientFactory {

  fun createClient(
    applicationContext: Context,
    mainPreferences: Preferences,
  ): ApolloClient {
    // The gateway defaults to the gateway_url string resource and must end with a slash, because
    // the paths below are appended to it without one.
    val gateway by mainPreferences.stringPreference(
      "gateway",
      applicationContext.getString(R.string.gateway_url)
    )
    val sessionToken by mainPreferences.stringPreference("session_token", "")
    val deviceId by mainPreferences.stringPreference("device_id", "")
    val team by mainPreferences.stringPreference("team_endpoint", "hometeam")
    val lang by mainPreferences.stringPreference("lang", "it")

    val baseUrl = "${gateway}graphql/hometeam/it/"

    val authHeaderInterceptor = Interceptor { chain ->
      val originalRequest = chain.request()
      val builder = originalRequest.newBuilder()
      // An empty token or device id leaves the header off rather than sending it blank.
      if (sessionToken.isNotEmpty()) {
        builder.header("X-Auth-Token", sessionToken)
      }
      if (deviceId.isNotEmpty()) {
        builder.header("X-Device-Id", deviceId)
      }
      val requestWithHeaders = builder.method(originalRequest.method, originalRequest.body).build()
      chain.proceed(requestWithHeaders)
    }

    val langInterceptor = Interceptor { chain ->
      var originalRequest = chain.request()
      // Rewrites only if lang isn't "it", the host isn't analytics.example, and the gateway string
      // contains the host; for example, "en" turns graphql/hometeam/it/ into graphql/hometeam/en/.
      if (lang != "it" && originalRequest.url.host != "analytics.example") {
        if (gateway.contains(originalRequest.url.host)) {
          val url = originalRequest.url.newBuilder().setPathSegment(2, lang).build()
          originalRequest = originalRequest.newBuilder().url(url).build()
        }
      }
      chain.proceed(originalRequest)
    }

    val teamInterceptor = Interceptor { chain ->
      var originalRequest = chain.request()
      // Uses the same rule for segment 1, so team "away" turns graphql/hometeam/it/ into
      // graphql/away/it/.
      if (team != "hometeam" && originalRequest.url.host != "analytics.example") {
        if (gateway.contains(originalRequest.url.host)) {
          val url = originalRequest.url.newBuilder().setPathSegment(1, team).build()
          originalRequest = originalRequest.newBuilder().url(url).build()
        }
      }
      chain.proceed(originalRequest)
    }

    val userAgentInterceptor = Interceptor { chain ->
      val originalRequest = chain.request()
      val builder = originalRequest.newBuilder()
      builder.header("User-Agent", Api.getAgent())
      val requestWithHeaders = builder.method(originalRequest.method, originalRequest.body).build()
      chain.proceed(requestWithHeaders)
    }

    // At level NONE this network interceptor logs nothing.
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
    val okHttpClient = OkHttpClient.Builder()
        .addNetworkInterceptor(loggingInterceptor)
        .addInterceptor(teamInterceptor)
        .addInterceptor(langInterceptor)
        .addInterceptor(authHeaderInterceptor)
        .addInterceptor(userAgentInterceptor)
        .build()

    val headers = SubscriptionConnectionParams(mapOf(
      "Sec-WebSocket-Protocol" to "graphql-ws",
    ))

    val webSocketUrl = "${gateway.replaceFirst("http", "ws")}graphql/$team/$lang/"

    return ApolloClient.builder()
        .serverUrl(baseUrl)
        .okHttpClient(okHttpClient)
        .subscriptionConnectionParams(headers)
        .subscriptionHeartbeatTimeout(10, TimeUnit.SECONDS)
        .subscriptionTransportFactory(WebSocketSubscriptionTransport.Factory(webSocketUrl, okHttpClient))
        .build()
  }
}
