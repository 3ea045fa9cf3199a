package testing

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.subscription.OperationClientMessage
import com.apollographql.apollo.subscription.SubscriptionTransport
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import java.io.IOException

/** A GraphQL client that can't reach the gateway; each request's URL is noted in [requests]. */
fun offlineGateway(requests: MutableList<String> = mutableListOf()): ApolloClient = ApolloClient.builder()
    .serverUrl("http://localhost/graphql")
    .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
        requests.add(chain.request().url.toString())
        throw IOException("offline")
    }.build())
    .build()

/** Starts the app again, as a restart does: Koin and its singletons anew, the app's files and database kept. */
fun restartApp() {
    stopKoin()
    RuntimeEnvironment.getApplication().onCreate()
}

/** Puts [offlineGateway] in the app's Koin in place of its GraphQL client. */
fun loadOfflineGateway(requests: MutableList<String> = mutableListOf()) {
    loadKoinModules(module { single<ApolloClient> { offlineGateway(requests) } })
}

/**
 * Puts in the app's Koin a GraphQL client that answers the operations named in [operations] as the
 * backend stand-in answered them (testing/stand-in-answers.json) and can't reach the gateway for
 * the others, or as [answer] makes of that answer and the request's body; its live subscriptions
 * go through [subscriptions], where they stay open and bring nothing unless a test says otherwise.
 */
fun loadStandInAnswers(vararg operations: String, subscriptions: SubscriptionTransport.Factory = SubscriptionTransport.Factory {
    object : SubscriptionTransport {
        override fun connect() {}
        override fun disconnect(message: OperationClientMessage) {}
        override fun send(message: OperationClientMessage) {}
    }
}, answer: (kept: JsonObject, body: String) -> JsonObject = { kept, _ -> kept }) {
    val kept = JsonParser.parseString(
        object {}.javaClass.getResource("/testing/stand-in-answers.json")!!.readText()
    ).asJsonObject
    val client = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            val name = operations.firstOrNull { body.contains("\"operationName\":\"$it\"") }
                ?: throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer(kept.getAsJsonObject(name), body).toString().toResponseBody("application/json".toMediaType())).build()
        }.build())
        .subscriptionTransportFactory(subscriptions)
        .build()
    loadKoinModules(module { single { client } })
}
