package app.network

import app.comments.NewsStatusModel
import app.comments.Resource
import app.comments.VoteMutation
import app.content.News
import app.content.PollOption
import app.mapper6.PollMapper
import app.mapper6.PostMapper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toFlow
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.rx2.Rx2Apollo
import coroutine.dispatch.DispatcherProvider
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * News from the content gateway: one news by id, and votes in the polls of news.
 */
class NewsRepository(
    private val apolloClient: ApolloClient,
    private val newsMapper: PostMapper,
    private val pollMapper: PollMapper,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Emits loading, then the news or the error of the request.
     */
    fun getNewsById(newsId: String): Flow<Resource<News>> {
        val inputData = mapOf<Any, Any>("newsId" to newsId)
        return apolloClient.query(NewsStatusModel(newsId)).toFlow()
            .map { response ->
                val news = newsMapper.toPost(response.data?.news?.fragments?.newsBodyFragment)
                if (news != null) {
                    Resource.success(news, inputData)
                } else {
                    Resource.error(response.error("news $newsId"), inputData = inputData)
                }
            }
            .onStart { emit(Resource.loading()) }
            .catch { emit(Resource.error(it, inputData = inputData)) }
            .flowOn(dispatcherProvider.dispatcher)
    }

    /**
     * Emits loading, then the chosen option with its new count, or the error of the vote.
     */
    fun votePoll(newsId: String, pollId: String, optionId: String): Flow<Resource<PollOption>> {
        val inputData = mapOf<Any, Any>("newsId" to newsId, "pollId" to pollId, "optionId" to optionId)
        return apolloClient.mutate(VoteMutation(pollId, optionId)).toFlow()
            .map { response ->
                val option = response.data?.votePoll?.fragments?.pollOptionFragment
                if (option != null) {
                    Resource.success(pollMapper.fromPollOptionDto(option), inputData)
                } else {
                    Resource.error(response.error("vote $pollId"), inputData = inputData)
                }
            }
            .onStart { emit(Resource.loading()) }
            .catch { emit(Resource.error(it, inputData = inputData)) }
            .flowOn(dispatcherProvider.dispatcher)
    }

    fun votePoll(pollId: String, optionId: String): Single<PollOption> {
        return Rx2Apollo.from(apolloClient.mutate(VoteMutation(pollId, optionId)))
            .singleOrError()
            .map { response ->
                response.data?.votePoll?.fragments?.pollOptionFragment
                    ?.let { pollMapper.fromPollOptionDto(it) }
                    ?: throw response.error("vote $pollId")
            }
    }

    private fun Response<*>.error(what: String): ApolloException =
        ApolloException(errors?.firstOrNull()?.message ?: "No data for $what")
}
