/*
 * Loads one page of a user's comments over GraphQL as an Rx Single, checks the response, and maps
 * each returned message into a NewsEntity through the injected mapper.
 */
package profile

import app.comments.UserCommentsQuery
import app.message.mapper.MessageEntityMapper
import io.reactivex.Single
import etalon.sports.ru.extension.checkErrors
import com.apollographql.apollo.rx2.Rx2Apollo
import news.NewsEntity
import com.apollographql.apollo.ApolloClient

class ProfileCommentsRepository(
    private val apolloClient: ApolloClient,
    private val historyEntityDataMapper: MessageEntityMapper
) {
    fun getProfileCommentsList(userId: String, page: Int, objectsOnPage: Int): Single<List<NewsEntity>> {
        // singleOrError makes the Single fail if the query stream emits no response or more than
        // one.
        return Rx2Apollo.from(
            apolloClient
                .query(
                    UserCommentsQuery(userId, page, objectsOnPage)
                )
        )
            .singleOrError()
            .doOnSuccess {
                it.checkErrors()
            }
            .map {
                // Any null link in this chain yields an empty list, and messages the mapper turns
                // into null are dropped.
                it.data?.commentQueries?.userComments?.messages?.mapNotNull { message ->
                    historyEntityDataMapper.map(message)
                } ?: emptyList()
            }
    }
}
