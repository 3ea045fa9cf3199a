/*
 * Builds the Api over an OkHttp client whose interceptors rewrite each outgoing request from
 * stored preferences. Session token, device id, team, language and gateway are delegated
 * properties, so the interceptors read them through the preference delegate on every request. The
 * base URL, however, is taken from gateway only once, when createApi runs. Application
 * interceptors run in the order added: team segment, language segment, auth headers, User-Agent,
 * then the network-level logger.
 */
package api

import adapter.ApiCallAdapterFactory
import android.content.Context
import app.prefs2.Preferences
import etalon.sports.ru.base.R
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {

    fun createApi(applicationContext: Context, mainPreferences: Preferences): Api {
        // Empty defaults mean no auth header is sent until a value is stored.
        val sessionToken: String by mainPreferences.stringPreference("session_token", "")
        val deviceId: String by mainPreferences.stringPreference("device_id", "")
        val team: String by mainPreferences.stringPreference("team_endpoint", "juventus")
        val lang: String by mainPreferences.stringPreference("lang", "it")
        val gateway: String by mainPreferences.stringPreference("gateway", applicationContext.getString(R.string.gateway_url))

        // header() replaces any existing value rather than adding a second one; an empty token or
        // device id leaves that header off.
        val authHeadersInterceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            val newRequestBuilder = originalRequest.newBuilder()
            if(sessionToken.isNotEmpty()) newRequestBuilder.header("X-Auth-Token", sessionToken)
            if(deviceId.isNotEmpty()) newRequestBuilder.header("X-Device-Id", deviceId)
            val newRequest = newRequestBuilder
                    .method(
                            originalRequest.method,
                            originalRequest.body
                    )
                    .build()
            chain.proceed(newRequest)
        }
        // Replaces the language path segment of gateway requests
        val langInterceptor = Interceptor { chain ->
            var request = chain.request()
            // Left untouched when lang is the default "it", when request.url.host is
            // "stat.example", or when gateway does not contain that value.
            if (!(lang == "it" || request.url.host == "stat.example" || !gateway.contains(request.url.host)))
                // Index 2 is the third path segment, so segments [a, b, c, d] with lang "en"
                // become [a, b, en, d]; the URL needs at least three segments or setPathSegment
                // throws.
                request = request.newBuilder()
                    .url(
                        request.url.newBuilder()
                            .setPathSegment(2, lang)
                            .build()
                    )
                    .build()
            chain.proceed(request)
        }
        // Replaces the team path segment of gateway requests
        val teamInterceptor = Interceptor { chain ->
            var request = chain.request()
            // Same gating as langInterceptor, with "juventus" as the untouched default; index 1 is
            // the second segment, so team "x" turns [a, b, c] into [a, x, c]. Since this runs
            // first, one request can get both rewrites.
            if (team != "juventus" && request.url.host != "stat.example" && gateway.contains(request.url.host)) {
                request = request.newBuilder()
                        .url(request.url.newBuilder().setPathSegment(1, team).build())
                        .build()
            }
            chain.proceed(request)
        }

        val userAgent = Interceptor { chain ->
            val originalRequest = chain.request()
            val newRequestBuilder = originalRequest.newBuilder()
            newRequestBuilder.header("User-Agent", Api.UserAgent.getAgent())
            val newRequest = newRequestBuilder.method(originalRequest.method, originalRequest.body).build()
            chain.proceed(newRequest)
        }

        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes the logger pass traffic through without printing anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(loggingInterceptor)
            .addInterceptor(teamInterceptor)
            .addInterceptor(langInterceptor)
            .addInterceptor(authHeadersInterceptor)
            .addInterceptor(userAgent)
            .build()

        // Retrofit asks call adapter factories in the order added, so RxJava2CallAdapterFactory
        // gets the first chance at each return type; baseUrl must end in "/" or Retrofit rejects
        // it.
        val retrofit = Retrofit.Builder()
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(gateway)
            .build()

        return retrofit.create(Api::class.java)
    }
}
