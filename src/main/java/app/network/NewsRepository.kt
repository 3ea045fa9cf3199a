package app.network

import app.comments.NewsStatusModel
import app.comments.Resource
import app.comments.VoteMutation
import app.comments.GetNewsListByTagQuery
import app.community.TargetType
import app.search2.SearchCategory
import com.apollographql.apollo.api.Input
import common.PageInfo
import kotlinx.coroutines.flow.flowOf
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

    /**
     * Emits loading, then one page of the news of a tag (the first page when cursor is null) with
     * the cursor of the next page, or the error of the request.
     */
    fun getTagNewsPage(tagId: String, cursor: String? = null, source: SearchCategory): Flow<Resource<List<News>>> {
        val inputData = mapOf<Any, Any>("tagId" to tagId)
        val query = GetNewsListByTagQuery(tagId, Input.optional(cursor), TargetType.valueOf(source.name), Input.absent(), Input.optional(TAG_PAGE_SIZE))
        return apolloClient.query(query).toFlow()
            .map { response ->
                val page = response.data?.tagQueries?.fetchDocumentsByTag
                if (page != null) {
                    val news = page.list.mapNotNull { newsMapper.toPost(it.value?.fragments?.newsBodyFragment) }
                    Resource.success(news, inputData, page.pageInfo?.let { PageInfo(it.endCursor, it.hasNextPage) })
                } else {
                    Resource.error(response.error("tag $tagId"), inputData = inputData)
                }
            }
            .onStart { emit(Resource.loading()) }
            .catch { emit(Resource.error(it, inputData = inputData)) }
            .flowOn(dispatcherProvider.dispatcher)
    }

    /**
     * The gateway keeps no follow state of tags, so every tag is answered as not followed.
     */
    fun getTagFollowStatus(tagId: String, source: SearchCategory): Flow<Resource<Boolean>> =
        flowOf(Resource.success(false, mapOf<Any, Any>("tagId" to tagId, "source" to source)))

    private fun Response<*>.error(what: String): ApolloException =
        ApolloException(errors?.firstOrNull()?.message ?: "No data for $what")

    private companion object {
        const val TAG_PAGE_SIZE = 20
    }
}
