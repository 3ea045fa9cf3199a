package testing

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient
import org.koin.core.context.loadKoinModules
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

/** Puts [offlineGateway] in the app's Koin in place of its GraphQL client. */
fun loadOfflineGateway(requests: MutableList<String> = mutableListOf()) {
    loadKoinModules(module { single<ApolloClient> { offlineGateway(requests) } })
}
