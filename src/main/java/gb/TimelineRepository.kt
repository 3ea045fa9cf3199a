package gb

import app.comments.ShadowBanMutation
import app.comments.TemporaryBanMutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Completable

/**
 * Sends a moderator's bans of a user to the backend.
 */
class TimelineRepository(private val apolloClient: ApolloClient) {

    /**
     * A ban until [until], in seconds; the ban screen gives no reason.
     */
    fun load(userId: String, until: Int): Completable =
        Rx2Apollo.from(apolloClient.mutate(TemporaryBanMutation(userId = userId, reason = "", until = until)))
            .ignoreElements()

    fun loadShadow(userId: String): Completable =
        Rx2Apollo.from(apolloClient.mutate(ShadowBanMutation(userId = userId)))
            .ignoreElements()
}
