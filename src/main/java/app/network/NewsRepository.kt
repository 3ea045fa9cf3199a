/*
 * Reads news and casts poll votes through an Apollo GraphQL client, and turns the gateway's
 * fragments into app models with PostMapper and PollMapper. The Flow methods first emit a loading
 * Resource, then a success or error Resource that carries the request's inputs. Their upstream
 * work runs on the dispatcher from DispatcherProvider. The Single methods yield a Triple of the
 * mapped news, the next-page cursor wrapped in PollAnswerModel, and a null third slot. getNewsById
 * also stores each mapped news in NewsDataSource and falls back to that stored copy.
 */
package app.network

import app.comments.NewsStatusModel
import app.comments.Resource
import app.comments.VoteMutation
import app.comments.GetNewsListByTagQuery
import app.comments.FunNewsListQuery
import app.comments.GetNewsListByDateQuery
import app.comments.GetWorldNewsListByDateQuery
import app.comments.MainNewsByDateQuery
import app.comments.MixedNewsListQuery
import app.fragments.NewsBodyFragment
import app.fragments.PaginationByCursorFragment
import an.PollAnswer
import an.PollAnswerModel
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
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
import news2.NewsDataSource

/**
 * News from the content gateway: one news by id (kept in the app's database, which answers when
 * the gateway doesn't), and votes in the polls of news.
 */
class NewsRepository(
    private val apolloClient: ApolloClient,
    private val newsMapper: PostMapper,
    private val pollMapper: PollMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val newsDataSource: NewsDataSource
) {

    /**
     * Emits loading, then the news, stored, or else the stored news or the error of the request.
     */
    fun getNewsById(newsId: String): Flow<Resource<News>> {
        // The same map rides on every Resource this flow emits, success or error, so each result
        // carries the id it was requested with.
        val inputData = mapOf<Any, Any>("newsId" to newsId)
        return apolloClient.query(NewsStatusModel(newsId)).toFlow()
            .map { response ->
                val news = newsMapper.toPost(response.data?.news?.fragments?.newsBodyFragment)
                // A mapped news is saved before it is emitted. When the mapper returns null, the
                // stored copy is used instead, and an error is emitted only when both are missing.
                // For example, id 42 with no data and nothing stored gives the message No data for
                // news 42, unless the gateway sent an error message.
                news?.let { newsDataSource.save(it) }
                (news ?: newsDataSource.fetchNews(newsId).firstOrNull())?.let { Resource.success(it, inputData) }
                    ?: Resource.error(response.error("news $newsId"), inputData = inputData)
            }
            .onStart { emit(Resource.loading()) }
            .catch {
                // Anything thrown upstream, by the request, the mapper or the database, lands here
                // after loading was already emitted, and the stored news still wins over the
                // error. Because flowOn comes after catch, this fallback also runs on the
                // provider's dispatcher.
                emit(newsDataSource.fetchNews(newsId).firstOrNull()?.let { news -> Resource.success(news, inputData) }
                    ?: Resource.error(it, inputData = inputData))
            }
            .flowOn(dispatcherProvider.dispatcher)
    }

    /**
     * Emits loading, then the chosen option with its new count, or the error of the vote.
     */
    fun votePoll(newsId: String, pollId: String, optionId: String): Flow<Resource<PollOption>> {
        // All three ids go with each Resource, so a result can be matched to the option it voted
        // for.
        val inputData = mapOf<Any, Any>("newsId" to newsId, "pollId" to pollId, "optionId" to optionId)
        return apolloClient.mutate(VoteMutation(pollId, optionId)).toFlow()
            .map { response ->
                val option = response.data?.votePoll?.fragments?.pollOptionFragment
                // A response without the option fragment is reported as an error built from the
                // first gateway error, or else from No data for vote plus the poll id.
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

    /**
     * This is the Rx form of the vote, without loading state or inputs. singleOrError fails the
     * Single unless exactly one response arrives, and a missing option is thrown inside map, so it
     * too ends as the Single's error.
     */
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
        // TargetType.valueOf runs while the query is built, before the flow exists. A
        // SearchCategory name with no matching TargetType therefore throws
        // IllegalArgumentException straight to the caller and never reaches catch. The page size
        // is always TAG_PAGE_SIZE.
        val query = GetNewsListByTagQuery(tagId, Input.optional(cursor), TargetType.valueOf(source.name), Input.absent(), Input.optional(TAG_PAGE_SIZE))
        return apolloClient.query(query).toFlow()
            .map { response ->
                val page = response.data?.tagQueries?.fetchDocumentsByTag
                if (page != null) {
                    // Entries without a fragment, or that the mapper returns null for, are
                    // dropped, so a page can hold fewer than 20 news.
                    val news = page.list.mapNotNull { newsMapper.toPost(it.value?.fragments?.newsBodyFragment) }
                    // The next-page info is null when the gateway sends no pageInfo.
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

    /**
     * One page of the latest news, older than [lastCursor] (the publication time the previous
     * page ended with; the first page when null), with the cursor of the next page.
     */
    fun getNews(nextCursor: Int, lastCursor: Long?, pageCount: Int): Single<Triple<List<News>, PollAnswerModel?, Throwable?>> =
        newsPage(GetNewsListByDateQuery(Input.optional(lastCursor?.toString()), Input.optional(pageCount), Input.absent(), "")) { data ->
            data.feed.newList.list?.map { it?.fragments?.newsBodyFragment } to data.feed.newList.pageInfo?.byCursor?.fragments?.paginationByCursorFragment
        }

    /**
     * The news list of the plain news feed: the latest news.
     */
    fun getNewsList(nextCursor: Int, lastCursor: Long?, pageCount: Int) = getNews(nextCursor, lastCursor, pageCount)

    /**
     * This fun feed page goes through the shared newsPage path. lastCursor is sent as its decimal
     * text, e.g. 1700000000 goes out as the string 1700000000.
     */
    fun getFunNews(nextCursor: Int, lastCursor: Long?, pageCount: Int): Single<Triple<List<News>, PollAnswerModel?, Throwable?>> =
        newsPage(FunNewsListQuery(Input.optional(lastCursor?.toString()), Input.optional(pageCount), "")) { data ->
            data.feed.newList.list?.map { it?.fragments?.newsBodyFragment } to data.feed.newList.pageInfo?.byCursor?.fragments?.paginationByCursorFragment
        }

    /**
     * This mixed feed page uses the same newsPage path and the same cursor handling as getFunNews.
     */
    fun getMixedNews(nextCursor: Int, lastCursor: Long?, pageCount: Int): Single<Triple<List<News>, PollAnswerModel?, Throwable?>> =
        newsPage(MixedNewsListQuery(Input.optional(lastCursor?.toString()), Input.optional(pageCount), "")) { data ->
            data.feed.newList.list?.map { it?.fragments?.newsBodyFragment } to data.feed.newList.pageInfo?.byCursor?.fragments?.paginationByCursorFragment
        }

    /**
     * One page of the main (top) news.
     */
    fun getMainNews(nextCursor: Int, lastCursor: Long?, pageCount: Int): Single<Triple<List<News>, PollAnswerModel?, Throwable?>> =
        newsPage(MainNewsByDateQuery(Input.optional(lastCursor?.toString()), Input.optional(pageCount), "")) { data ->
            data.feed.newList.list?.map { it.fragments.newsBodyFragment } to data.feed.newList.pageInfo?.byCursor?.fragments?.paginationByCursorFragment
        }

    /**
     * One page of the world football news.
     */
    fun getWorldNews(nextCursor: Int, lastCursor: Long?, pageCount: Int): Single<Triple<List<News>, PollAnswerModel?, Throwable?>> =
        newsPage(GetWorldNewsListByDateQuery(Input.optional(lastCursor?.toString()), Input.optional(pageCount), "")) { data ->
            data.feed.newList.list?.map { it?.fragments?.newsBodyFragment } to data.feed.newList.pageInfo?.byCursor?.fragments?.paginationByCursorFragment
        }

    /**
     * One page of the news of a tag; [page] is the cursor the previous page ended with (0 for the
     * first page).
     */
    fun getNewsByTag(tag: String, page: Int, pageSize: Int): Single<Triple<List<News>, PollAnswerModel?, Throwable?>> {
        // Zero or a negative page means no cursor, and any positive page is sent as text, e.g. 57
        // becomes the string 57.
        val cursor = if (page > 0) page.toString() else null
        // The target type is fixed to TAG here, unlike getTagNewsPage, which takes it from the
        // caller's SearchCategory.
        return Rx2Apollo.from(apolloClient.query(GetNewsListByTagQuery(tag, Input.optional(cursor), TargetType.TAG, Input.absent(), Input.optional(pageSize))))
            .singleOrError()
            .map { response ->
                val tagPage = response.data?.tagQueries?.fetchDocumentsByTag ?: throw response.error("tag $tag")
                // Unmappable entries are dropped as in getTagNewsPage.
                val news = tagPage.list.mapNotNull { newsMapper.toPost(it.value?.fragments?.newsBodyFragment) }
                // The pagination goes into PollAnswerModel(PollAnswer(endCursor, hasNextPage)),
                // which is null without pageInfo. The third slot is always null, because failures
                // throw instead.
                Triple(news, tagPage.pageInfo?.let { PollAnswerModel(PollAnswer(it.endCursor, it.hasNextPage)) }, null)
            }
    }

    /**
     * This is the shared body of the feed pages. The page lambda picks the news list and the
     * cursor fragment out of each query's own data type, so one mapping serves every feed query.
     */
    private fun <D : Operation.Data> newsPage(
        query: Query<D, D, Operation.Variables>,
        page: (D) -> Pair<List<NewsBodyFragment?>?, PaginationByCursorFragment?>
    ): Single<Triple<List<News>, PollAnswerModel?, Throwable?>> =
        Rx2Apollo.from(apolloClient.query(query))
            .singleOrError()
            .map { response ->
                val (list, pageInfo) = response.data?.let(page) ?: throw response.error(query.name().name())
                // Only a response without data fails, and its error names the query's operation. A
                // null list is read as an empty page, and entries the mapper returns null for are
                // dropped.
                val news = list.orEmpty().mapNotNull { newsMapper.toPost(it) }
                Triple(news, pageInfo?.let { PollAnswerModel(PollAnswer(it.endCursor, it.hasNextPage)) }, null)
            }

    /**
     * Builds, without throwing, the error for a response that lacks data: the first GraphQL error
     * message if there is one, else No data for plus the label, e.g. No data for tag 7. Callers
     * either throw it or wrap it in a Resource.
     */
    private fun Response<*>.error(what: String): ApolloException =
        ApolloException(errors?.firstOrNull()?.message ?: "No data for $what")

    private companion object {
        // The number of news each getTagNewsPage request asks for.
        const val TAG_PAGE_SIZE = 20
    }
}
