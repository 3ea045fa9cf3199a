package api

import adapter.ApiCallAdapterFactory
import android.content.Context
import app.prefs2.Preferences
import ep.w_2
import ep.z_2
import etalon.sports.ru.base.R
import lr.t_2

object ApiFactory {

    fun createApi(applicationContext: Context, mainPreferences: Preferences): Api {
        // Delegated locals: every read goes through the delegate, so the lambdas below read these
        // values each time they run, not once at creation.
        val sessionToken: String by mainPreferences.defaultValue("session_token", "")
        val deviceId: String by mainPreferences.defaultValue("device_id", "")
        val team: String by mainPreferences.defaultValue("team_endpoint", "juventus")
        val lang: String by mainPreferences.defaultValue("lang", "it")
        val gateway: String by mainPreferences.defaultValue("gateway", applicationContext.getString(R.string.gateway_url))

        val authHeadersInterceptor = w_2 { chain ->
            val originalRequest = chain.request()
            val newRequestBuilder = originalRequest.i()
            // Each header name is passed only when its stored value is non-empty, so with the ""
            // defaults neither is sent.
            if(sessionToken.isNotEmpty()) newRequestBuilder.g("X-Auth-Token", sessionToken)
            if(deviceId.isNotEmpty()) newRequestBuilder.g("X-Device-Id", deviceId)
            val newRequest = newRequestBuilder
                    .i(
                            originalRequest.h(),
                            originalRequest.a()
                    )
                    .b()
            chain.a(newRequest)
        }
        // Replaces the language path segment of gateway requests
        val langInterceptor = w_2 { chain ->
            var request = chain.request()
            // Left untouched when lang is the default "it", when request.k().i() is
            // "stat.example", or when gateway does not contain that value.
            if (!(lang == "it" || request.k().i() == "stat.example" || !gateway.contains(request.k().i())))
                request = request.i()
                    .s(
                        request.k().k()
                            .D(2, lang)
                            .c()
                    )
                    .b()
            chain.a(request)
        }
        // Replaces the team path segment of gateway requests
        val teamInterceptor = w_2 { chain ->
            var request = chain.request()
            // Same test as the lang rewrite, with "juventus" as the default, but this one passes
            // index 1 where the lang rewrite passes 2.
            if (team != "juventus" && request.k().i() != "stat.example" && gateway.contains(request.k().i())) {
                request = request.i()
                        .s(request.k().k().D(1, team).c())
                        .b()
            }
            chain.a(request)
        }

        val userAgent = w_2 { chain ->
            val originalRequest = chain.request()
            val newRequestBuilder = originalRequest.i()
            newRequestBuilder.g("User-Agent", Api.UserAgent.getAgent())
            val newRequest = newRequestBuilder.i(originalRequest.h(), originalRequest.a()).b()
            chain.a(newRequest)
        }

        val loggingInterceptor = tp.a_2()
        loggingInterceptor.c(tp.a_2.a_3.NONE)

        val client = z_2.a_2()
            .b(loggingInterceptor)
            .a(teamInterceptor)
            .a(langInterceptor)
            .a(authHeadersInterceptor)
            .a(userAgent)
            .c()

        // gateway is read once here for the builder, while the lambdas read it again on every run,
        // so the two can differ if the delegate's value changes later.
        val retrofit = t_2.b()
            .g(client)
            .a(mr.g_2.d())
            .a(ApiCallAdapterFactory())
            .b(nr.a_2.f())
            .d(gateway)
            .e()

        return retrofit.b(Api::class.java)
    }
}
