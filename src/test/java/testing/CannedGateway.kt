package testing

import android.os.Looper
import app.userhost.UserHostFragment
import com.apollographql.apollo.ApolloClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import etalon.sports.ru.main.MainActivity
import etalon.sports.ru.main.R as MainR
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A GraphQL client that answers each request with [answer] of its body; each body is noted in [requests]. */
fun cannedGateway(requests: MutableList<String> = mutableListOf(), answer: (body: String) -> String): ApolloClient =
    ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            requests.add(body)
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer(body).toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()

/** Puts a client in the app's Koin that answers every request with [answer]; each body is noted in [requests]. */
fun loadCannedGateway(answer: String, requests: MutableList<String> = mutableListOf()) {
    val client = cannedGateway(requests) { answer }
    loadKoinModules(module { single { client } })
}

/** Starts the main screen and selects its profile item; the item's host. */
fun openProfileItem(): UserHostFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    main.findViewById<BottomNavigationView>(MainR.id.i).selectedItemId = MainR.id.main_navigation_profile
    shadowOf(Looper.getMainLooper()).idle()
    return main.supportFragmentManager.findFragmentById(MainR.id.a) as UserHostFragment
}
