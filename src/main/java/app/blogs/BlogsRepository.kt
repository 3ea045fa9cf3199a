/*
 * Fetches blog posts over Apollo GraphQL, votes in polls and deletes posts, returning results
 * either as coroutine Flows of Resource or as RxJava Singles. Each response is checked for errors
 * and its fragments are mapped to BlogEntity or PollOption through the injected mappers. The
 * single-post read and the paged main list fall back to the local data source when the network
 * fails. Freshly fetched posts are written to that store in a coroutine launched on the app scope,
 * so results are delivered without waiting for the write.
 */
package app.blogs

import an.PollAnswer
import an.PollAnswerModel
import app.content.BlogPostDeleteResult
import app.content.BlogEntity
import app.content.PollOption
import app.comments.DeleteBlogPostMutation
import app.comments.GetBlogPostListByUserIdQuery
import app.comments.GetBlogPostQuery
import app.comments.GetCurrentUserBlogPostListQuery
import app.comments.BlogPostsListQuery
import app.comments.VoteMutation
import app.comments.Resource
import com.google.gson.Gson
import etalon.sports.ru.extension.checkErrors
import etalon.sports.ru.extension.errorOrNull
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.extension.toTimestamp
import app.coroutines.ScopeProvider
import coroutine.dispatch.DispatcherProvider
import com.apollographql.apollo.coroutines.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.user.mapper.UserFragmentMapper
import blog.BlogLocalDataSource
import app.prefs2.Preferences
import app.mapper6.ArticleMapper
import app.mapper6.PollMapper
import java.util.Date

/**
 * currentDate is fixed when the repository is built, and its time is used as the cache cut-off
 * whenever getBlogsList gets no cachedTime.
 */
class BlogsRepository(
    private val blogsLocalDataSource: BlogLocalDataSource,
    private val gson: Gson,
    private val currentDate: Date,
    private val apolloClient: com.apollographql.apollo.ApolloClient,
    private val blogsMapper: ArticleMapper,
    private val pollModelDataMapper: PollMapper,
    private val dispatchersProvider: DispatcherProvider,
    private val appScopeProvider: ScopeProvider,
    private val userModelDataMapper: UserFragmentMapper,
    mainPreferences: Preferences
) {
    private val homeTournamentId by mainPreferences.stringPreference("home_tournament_id", "")
    private val seasonIds by mainPreferences.stringPreference("season_ids", "")

    /**
     * Emits a single Resource per call. A response error becomes Resource.error. Otherwise the
     * result is success with the mapped poll option, or null when the response has no poll option
     * fragment, and it carries the blogPostId in inputData so the collector can tell which post's
     * poll changed.
     */
    fun vote(
        blogPostId: String,
        pollId: String,
        optionId: String
    ): Flow<Resource<PollOption?>> {
        return (
            apolloClient.mutate(
                VoteMutation(pollId = pollId, optionId = optionId)
            )
        ).toFlow()
            .map<com.apollographql.apollo.api.Response<VoteMutation.Data>, Resource<PollOption?>> { response ->
                response.errorOrNull()?.let {
                    // The error branch sends empty inputData, so unlike success it does not say
                    // which post the vote was for.
                    Resource.error(it, inputData = emptyMap())
                } ?: Resource.success(
                    data = response.data()?.votePoll?.fragments?.pollOptionFragment?.let {
                        pollModelDataMapper.fromPollOptionDto(it)
                    },
                    inputData = mapOf<Any, Any>("blogPostId" to blogPostId)
                )
            }
            .catch {
                // Exceptions thrown by the call are passed to handleError and then emitted as
                // Resource.error, so the flow completes normally instead of failing.
                it.handleError()
                emit(Resource.error(it, inputData = emptyMap()))
            }
    }

    /**
     * Success echoes back the id that was passed in; no field of the response data is read. Unlike
     * getBlogPostById, no loading item is emitted first.
     */
    fun deleteBlogPost(
        blogPostId: String
    ): Flow<Resource<BlogPostDeleteResult>> {
        return (
            apolloClient.mutate(
                DeleteBlogPostMutation(
                    id = blogPostId
                )
            )
        ).toFlow()
            .map<com.apollographql.apollo.api.Response<DeleteBlogPostMutation.Data>, Resource<BlogPostDeleteResult>> { response ->
                response.errorOrNull()?.let {
                    Resource.error(it, inputData = emptyMap())
                } ?: Resource.success(
                    data = BlogPostDeleteResult(blogPostId),
                    inputData = emptyMap()
                )
            }
            .catch {
                it.handleError()
                emit(Resource.error(it, inputData = emptyMap()))
            }
    }

    /**
     * singleOrError fails if the call yields no response or more than one. A response error
     * reaches subscribers as a NullPointerException with the message deleteBlogPostRx, not as the
     * response's own error.
     */
    fun deleteBlogPostRx(
        blogPostId: String
    ): io.reactivex.Single<BlogPostDeleteResult> {
        return com.apollographql.apollo.rx2.Rx2Apollo.from(
            apolloClient.mutate(
                DeleteBlogPostMutation(
                    id = blogPostId
                )
            )
        )
            .singleOrError()
            .flatMap { response ->
                response.errorOrNull()
                    ?.let {
                        io.reactivex.Single.error<BlogPostDeleteResult>(NullPointerException("deleteBlogPostRx"))
                    } ?: io.reactivex.Single.just(BlogPostDeleteResult(blogPostId))
            }
    }

    /**
     * Emits loading, then one result, with the upstream running on the provided dispatcher. If the
     * response has no error, the mapped fresh post is used and cached. If it has an error, the
     * cached post for this id is used instead. When neither yields a post, the result is
     * Resource.error, with a null error if the response itself had none.
     */
    fun getBlogPostById(blogPostId: String): Flow<Resource<BlogEntity>> {
        return (
            apolloClient.query(
                GetBlogPostQuery(
                    id = blogPostId
                )
            )
        ).toFlow()
            .map { response ->
                val error = response.errorOrNull()
                // Without a network error the fresh post is used, otherwise the cached one
                val data = if (error == null) {
                    blogsMapper.fromArticleDto(response.data()?.blogpostQueries?.get?.fragments?.blogPostFullFragment)
                } else {
                    // Takes the first cached entry for this id, or null if nothing is stored.
                    blogsLocalDataSource.getBlogById(blogPostId).firstOrNull()
                }
                data?.let {
                    if (error == null) {
                        // Only network data is written back. The insert runs on the app scope, so
                        // it is not cancelled along with this flow's collector and does not delay
                        // the emission.
                        appScopeProvider.scope().launch {
                            blogsLocalDataSource.insert(it)
                        }
                    }
                    Resource.success(data = it, inputData = emptyMap())
                } ?: Resource.error(error = error, inputData = emptyMap())
            }
            .onStart {
                // Because onStart comes after map, the loading item goes straight downstream
                // without passing through the mapping step.
                emit(Resource.loading())
            }
            .catch {
                it.handleError()
                // Exceptions also fall back to the cache. A cached post is emitted as plain
                // success, so the collector cannot tell from the Resource that it is stale.
                emit(
                    blogsLocalDataSource.getBlogById(blogPostId).firstOrNull()?.let { blog ->
                        Resource.success(data = blog, inputData = emptyMap())
                    } ?: Resource.error(error = it, inputData = emptyMap())
                )
            }
            .flowOn(dispatchersProvider.dispatcher)
    }

    /**
     * Requests PER_PAGE posts of one user, with the id wrapped in a one-element list as optional
     * input. A response error fails the Single with that error, and a missing list fails it with a
     * NullPointerException. Items the mapper returns null for are dropped, and nothing is cached.
     */
    fun getBlogPostListByUserId(
        userId: String,
        page: Int
    ): io.reactivex.Single<List<BlogEntity>> {
        return com.apollographql.apollo.rx2.Rx2Apollo.from(
            apolloClient.query(
                GetBlogPostListByUserIdQuery(
                    userId = com.apollographql.apollo.api.Input.optional(listOf(userId)),
                    page = page,
                    pageSize = PER_PAGE
                )
            )
        )
            .singleOrError()
            .flatMap { response ->
                val error = response.errorOrNull()
                if (error != null) {
                    io.reactivex.Single.error<List<BlogEntity>>(error)
                } else {
                    response.data()
                        ?.blogpostQueries
                        ?.blogPostList
                        ?.list
                        ?.let {
                            io.reactivex.Single.just(it.mapNotNull { item ->
                                blogsMapper.fromArticleDto(item.fragments.blogPostFullFragment)
                            })
                        } ?: io.reactivex.Single.error(NullPointerException("getBlogPostListByUserId"))
                }
            }
    }

    /**
     * Returns posts, next-page info and an error together. On success the error is null and the
     * page info holds page + 1 and whether a full page arrived. For example, page 2 with pageSize
     * 20 gives "3" and true for 20 mapped items, but "3" and false for 15. The count is taken
     * after mapNotNull, so dropped items can make a full page look short.
     */
    fun getBlogsList(
        page: Int,
        pageSize: Int,
        cachedTime: Long?
    ): io.reactivex.Single<Triple<List<BlogEntity>, PollAnswerModel?, Throwable?>> {
        return com.apollographql.apollo.rx2.Rx2Apollo.from(
            apolloClient.query(
                BlogPostsListQuery(
                    page = page,
                    pageSize = pageSize
                )
            )
        )
            .singleOrError()
            .flatMap { response ->
                response.checkErrors()
                response.data()
                    ?.blogpostQueries
                    ?.blogPostList
                    ?.list
                    ?.let {
                        val mappedItems = it.mapNotNull { item ->
                            blogsMapper.fromArticleDto(item.fragments.blogPostFullFragment)
                        }
                        io.reactivex.Single.just(
                            Triple<List<BlogEntity>, PollAnswerModel?, Throwable?>(
                                first = mappedItems,
                                second = PollAnswerModel(PollAnswer("${page + 1}", mappedItems.size == pageSize)),
                                third = null
                            )
                        )
                    } ?: io.reactivex.Single.error(NullPointerException("getBlogsList"))
            }
            .doOnSuccess {
                // The save Single is built and awaited inside the launched coroutine, so the
                // success reaches subscribers without waiting for the write.
                appScopeProvider.scope().launch { saveBlogsSingle(it.first).await() }
            }
            // On failure the cached posts are returned together with the error
            .onErrorResumeNext {
                // Any upstream failure is replaced by up to pageSize cached posts, read using
                // cachedTime or, when it is null, the fixed currentDate converted by toTimestamp.
                // The page info is null and the original error is returned in third. If the cache
                // load itself fails, the Single fails with that error.
                fetchCachedBlogs(cachedTime ?: currentDate.time.toTimestamp(), pageSize = pageSize)
                    .map { blogs ->
                        Triple<List<BlogEntity>, PollAnswerModel?, Throwable?>(
                            first = blogs,
                            second = null,
                            third = it
                        )
                    }
            }
    }

    private fun fetchCachedBlogs(lastModifiedTime: Long, pageSize: Int): io.reactivex.Single<List<BlogEntity>> {
        return blogsLocalDataSource.load(lastModifiedTime, pageSize)
    }

    /**
     * fromCallable defers the save until the Single is subscribed or awaited, so building it alone
     * writes nothing.
     */
    private fun saveBlogsSingle(blogList: List<BlogEntity>): io.reactivex.Single<Unit> {
        return io.reactivex.Single.fromCallable {
            blogsLocalDataSource.save(blogList)
        }
    }

    /**
     * Has the same shape as getBlogPostListByUserId but reads currentUserBlogPostList and sends no
     * user id. A response error fails with that error, and a missing list fails with a
     * NullPointerException named after this method.
     */
    fun getCurrentUserBlogPostList(
        page: Int
    ): io.reactivex.Single<List<BlogEntity>> {
        return com.apollographql.apollo.rx2.Rx2Apollo.from(
            apolloClient.query(
                GetCurrentUserBlogPostListQuery(
                    page = page,
                    pageSize = PER_PAGE
                )
            )
        )
            .singleOrError()
            .flatMap { response ->
                val error = response.errorOrNull()
                if (error != null) {
                    io.reactivex.Single.error<List<BlogEntity>>(error)
                } else {
                    response.data()
                        ?.blogpostQueries
                        ?.currentUserBlogPostList
                        ?.list
                        ?.let {
                            io.reactivex.Single.just(it.mapNotNull { item ->
                                blogsMapper.fromArticleDto(item.fragments.blogPostFullFragment)
                            })
                        } ?: io.reactivex.Single.error(NullPointerException("getCurrentUserBlogPostList"))
                }
            }
    }

    companion object {
        /**
         * Page size sent with the list queries here, except getBlogsList, which sends the pageSize
         * it is given.
         */
        const val PER_PAGE = 20
    }
}
