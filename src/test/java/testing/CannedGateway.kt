package testing

import com.apollographql.apollo.ApolloClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Puts a GraphQL client in the app's Koin that answers every request with [answer]; each request's
 * body is noted in [requests].
 */
fun loadCannedGateway(answer: String, requests: MutableList<String> = mutableListOf()) {
    val client = ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            requests.add(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()
    loadKoinModules(module { single { client } })
}
