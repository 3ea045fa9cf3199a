/*
 * Wraps comment and chat operations as Apollo GraphQL queries and mutations returned as RxJava
 * Singles, and maps each response to comment entities through the injected mappers. Each network
 * path calls checkErrors on the response and turns a missing payload into a NullPointerException
 * error named after the call. The three top-level list loaders write every successful page to the
 * local data source. On any error they fall back to a cached page chosen by sort order, returning
 * a null PageInfo and the error as the Triple's third element. Child-comment lists and mutations
 * have no cache fallback.
 */
package app.comment2

import comments.CommentsLocalDataSource
import app.comments.CommentMiddleListQuery
import app.comments.CreateCommentChildMutation
import app.comments.CreateCommentMutation
import app.comments.DeleteCommentMutation
import app.comments.EditCommentMutation
import app.comments.GetChildCommentListQuery
import app.comments.GetChildCommentMiddleListQuery
import app.comments.CommentsList
import app.comments.GetCommentPrevListQuery
import app.community.FeedItemType2
import app.community.ContentType
import app.community.CommentSort as SortOrder
import app.convert.CommentEntityDataMapper as ChildCommentEntityMapper
import app.convert.CommentListEntityDataMapper as CommentChildListEntityMapper
import app.convert.CommentWithParentEntityDataMapper as CommentEntityMapper
import app.convert.CommentPageEntityDataMapper as CommentListEntityMapper
import app.convert.UserListEntityDataMapper as EditedCommentChatDataMapper
import app.comment.ChildCommentEntity
import app.comment.CommentEntity
import app.fragments.ChatMessageFragment
import app.fragments.CommentFragment
import common.PageInfo
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.rxMutate
import com.apollographql.apollo.rx2.rxQuery
import etalon.sports.ru.extension.checkErrors
import etalon.tribuna.com.enums.ObjectType
import io.reactivex.Single

/**
 * Service for fetching and mutate comments/chats from remote server
 */
class CommentRepository (
    private val commentsLocalDataSource: CommentsLocalDataSource,
    private val apollo: ApolloClient,
    private val commentListEntityMapper: CommentListEntityMapper,
    private val commentEntityMapper: CommentEntityMapper,
    private val commentChildListEntityMapper: CommentChildListEntityMapper,
    private val childCommentEntityMapper: ChildCommentEntityMapper,
    private val editedCommentChatDataMapper: EditedCommentChatDataMapper

) {
    /**
     * Sends the create mutation and maps the returned comment fragment. Errors from the mutation
     * pass straight through, and a response without createComment data ends the Single with a
     * NullPointerException.
     */
    fun createComment(
        objectType: ObjectType,
        newsId: String,
        text: String
    ): Single<CommentEntity> {
        return sendCreateCommentMutation(objectType, newsId, text)
            .flatMap { response ->
                val comment = response.data?.createComment?.fragments?.commentFragment
                if (comment != null) {
                    Single.just(commentEntityMapper.mapNonNull(comment))
                } else {
                    Single.error<CommentEntity>(NullPointerException("createComment"))
                }
            }
    }

    /**
     * Same shape as createComment, but reads childCommentFragment from the same createComment
     * field and maps it with the child mapper; parentId is wrapped with Input.fromNullable before
     * it goes into the mutation.
     */
    fun createChildComment(
        objectType: ObjectType,
        newsId: String,
        text: String,
        parentId: String?
    ):Single<ChildCommentEntity> {
        return sendChildCommentMutation(objectType, newsId, text, parentId)
            .flatMap { response ->
                val childComment = response.data?.createComment?.fragments?.childCommentFragment
                if (childComment != null) {
                    Single.just(childCommentEntityMapper.mapNonNull(childComment))
                } else {
                    Single.error<ChildCommentEntity>(NullPointerException("createChildComment"))
                }
            }
    }

    /**
     * The deleted message comes back as either a comment or a chat message under messageMutations,
     * and mapThreadChatComment reduces whichever is present to a CommentEntity.
     */
    fun deleteComment(
        objectType: ObjectType,
        newsId: String,
        commentId: String
    ): Single<CommentEntity> {
        // The ObjectType name is passed through FeedItemType2.fromRawValue, which ties
        // ObjectType's names to that enum's raw values; every request in this class converts the
        // type this way.
        return apollo.rxMutate(
            DeleteCommentMutation(newsId, FeedItemType2.fromRawValue(objectType.name), commentId)
        ).flatMap { response ->
            response.checkErrors()
            // checkErrors is called inside flatMap, so anything it throws ends the Single with
            // that error before any fragment is read.
            val commentFragment = response.data?.messageMutations?.delete?.message
                ?.asComment?.fragments?.commentFragment
            // If both fragments turn out null, mapThreadChatComment ends the Single with a
            // NullPointerException.
            val chatMessageFragment = response.data?.messageMutations?.delete?.message
                ?.asChatMessage?.fragments?.chatMessageFragment
            mapThreadChatComment(commentFragment, chatMessageFragment)
        }
    }

    /**
     * Same flow as deleteComment, reading editText instead of delete; the result is built from the
     * message the server returns, not from the text argument.
     */
    fun editTextComment(
        objectType: ObjectType,
        newsId: String,
        commentId: String,
        text: String
    ): Single<CommentEntity> {

        return apollo.rxMutate(
            EditCommentMutation(newsId, FeedItemType2.fromRawValue(objectType.name), commentId, text)
        ).flatMap { response ->
            response.checkErrors()
            val commentFragment = response.data?.messageMutations?.editText?.message
                ?.asComment?.fragments?.commentFragment
            val chatMessageFragment = response.data?.messageMutations?.editText?.message
                ?.asChatMessage?.fragments?.chatMessageFragment
            mapThreadChatComment(commentFragment, chatMessageFragment)
        }
    }

    /**
     * Loads one page of replies under threadId, capped at 20 items, together with the thread's
     * root comment; a null time is left out of the request entirely.
     */
    fun getChildCommentList(
        objectType: ObjectType,
        newsId: String,
        threadId: String,
        time: String?,
        sort: CommentSort
    ): Single<Triple<PageInfo?, List<ChildCommentEntity>, CommentEntity?>> {
        val query = GetChildCommentListQuery(
            FeedItemType2.fromRawValue(objectType.name),
            newsId,
            threadId,
            optionalString(time),
            Input.fromNullable(SortOrder.fromRawValue(sort.name)),
            Input.fromNullable(20)
        )
        // singleOrError turns the query's Observable into a Single, which fails if the stream does
        // not emit exactly one response.
        return apollo.rxQuery(query).singleOrError().flatMap { response ->
            response.checkErrors()
            val commentItems = commentChildListEntityMapper
                .map(response.data?.comments?.fragments?.childCommentListFragment)
            // The thread comment goes through the nullable map, so a response without
            // threadComment still succeeds with a null third element; only a missing reply list
            // fails the call.
            val threadComment = commentEntityMapper
                .map(response.data?.threadComment?.fragments?.commentFragment)

            if (commentItems == null) {
                Single.error(NullPointerException("getChildCommentList"))
            } else {
                Single.just(Triple(commentItems.pageInfo, commentItems.list, threadComment))
            }
        }
    }

    /**
     * Loads comments from the network and caches them; on a network error the cached
     * comments are returned together with the error.
     */
    fun getCommentList(
        objectType: ObjectType,
        newsId: String,
        commentId: String?,
        sort: CommentSort,
        time: Long,
        count:Int
    ): Single<Triple<PageInfo?, List<CommentEntity>, Throwable?>> {
        // The cache write sits in doOnSuccess upstream of onErrorResumeNext, so only network pages
        // are cached, and if caching throws, the call falls back to the cache like any network
        // failure. commentId does not reach the fallback, which reads by sort, time and count
        // only.
        return queryCommentList(objectType, newsId, commentId, sort, time, count)
            .doOnSuccess { this.cacheComments(it.second) }
            .onErrorResumeNext { error: Throwable -> loadCachedComments(objectType, newsId, sort, time, count)
                .map {
                    // A null PageInfo together with a non-null error marks a page that came from
                    // the cache rather than the network.
                    Triple(null, it, error)
                }
            }
    }

    /**
     * Same network-then-cache shape as getCommentList, but the request is GetCommentPrevListQuery
     * built from time, sort and count.
     */
    fun getCommentListPrev(
        objectType: ObjectType,
        newsId: String,
        time: Long,
        sort: CommentSort,
        count:Int
    ): Single<Triple<PageInfo?, List<CommentEntity>, Throwable?>> {

        return queryPrevCommentList( objectType, newsId, time, sort, count)
            .doOnSuccess { this.cacheComments(it.second) }
            .onErrorResumeNext { error: Throwable -> loadCachedComments(objectType, newsId, sort, time, count)
                .map { Triple(null, it, error) }
            }
    }

    /**
     * Fetches replies around messageId inside a thread; unlike getChildCommentList it returns no
     * PageInfo and has no cache fallback.
     */
    fun getMiddleChildCommentList(
        objectType: ObjectType,
        newsId: String,
        threadId: String,
        messageId: String,
        sort: CommentSort
    ): Single<Pair<List<ChildCommentEntity>, CommentEntity?>> {
        // objectType is converted twice by its name, once to ContentType and once to
        // FeedItemType2; 10 and 50 are fixed arguments of this query.
        val query = GetChildCommentMiddleListQuery(
            ContentType.fromRawValue(objectType.name),
            FeedItemType2.fromRawValue(objectType.name),
            newsId,
            messageId,
            10,
            50,
            Input.fromNullable(SortOrder.fromRawValue(sort.name)),
            threadId
        )
        return apollo.rxQuery(query).singleOrError().flatMap { response ->
            response.checkErrors()
            val commentItems = commentChildListEntityMapper
                .map(response.data?.commentsMiddle?.fragments?.childCommentListFragment)
            val threadComment = commentEntityMapper
                .map(response.data?.threadComment?.fragments?.commentFragment)

            if (commentItems == null) {
                Single.error(NullPointerException("getMiddleChildCommentList"))
            } else {
                // Page info from the mapped list is dropped here; only the replies and the thread
                // comment reach the caller.
                Single.just(commentItems.list to threadComment)
            }
        }
    }

    /**
     * The network request uses only middleId and sort; time and count matter only when the cached
     * fallback is read.
     */
    fun getMiddleCommentList(
        objectType: ObjectType,
        newsId: String,
        middleId: String,
        time: Long,
        sort: CommentSort,
        count:Int
    ): Single<Triple<PageInfo?, List<CommentEntity>, Throwable?>> {

        return getCommentListMiddleNetwork( objectType, newsId, middleId, sort)
            .doOnSuccess{ this.cacheComments(it.second) }
            .onErrorResumeNext{ error: Throwable -> loadCachedComments(objectType, newsId, sort, time, count)
                .map { Triple(null, it, error) }
            }
    }

    /**
     * checkErrors runs in doOnSuccess, and RxJava delivers an exception thrown there as the
     * Single's error, so createComment's flatMap only sees responses that passed it.
     */
    private fun sendCreateCommentMutation(
        type: ObjectType,
        newsId: String,
        content: String
    ): Single<Response<CreateCommentMutation.Data>> {
        val query = CreateCommentMutation(
            newsId,
            FeedItemType2.fromRawValue(type.name),
            content
        )

         return apollo.rxMutate(query)
             .doOnSuccess { response -> response.checkErrors() }
    }

    /**
     * Same as sendCreateCommentMutation, with parentId as an extra input; createChildComment
     * relies on errors being raised here before its flatMap.
     */
    private fun sendChildCommentMutation(
        type: ObjectType,
        newsId: String,
        content: String,
        parentId: String?
    ): Single<Response<CreateCommentChildMutation.Data>> {
        val query = CreateCommentChildMutation(
            newsId,
            FeedItemType2.fromRawValue(type.name),
            content,
            Input.fromNullable(parentId)
        )
        return apollo.rxMutate(query)
            .doOnSuccess { response -> response.checkErrors() }
    }

    /**
     * Maps the comment of a mutation result; when there is none, the edited chat message is used.
     */
    private fun mapThreadChatComment(
        mutationCommentEntity: CommentFragment?,
        mutationChatMessage: ChatMessageFragment?) : Single<CommentEntity> {

        // A comment fragment wins whenever it is present; the chat path is tried only when it is
        // null.
        return if (mutationCommentEntity != null) {
            Single.just(commentEntityMapper.mapNonNull(mutationCommentEntity))
        } else {
            val editedMessage = editedCommentChatDataMapper.map(mutationChatMessage)
            if (editedMessage != null) {
                // A chat message becomes a CommentEntity tagged ObjectType.CHAT, with chatId and
                // id in the first two positions; the null, null and 0 are fixed values in the
                // slots the mapped message gives nothing for.
                Single.just(
                    CommentEntity(
                        editedMessage.chatId,
                        editedMessage.id,
                        ObjectType.CHAT,
                        editedMessage.time,
                        editedMessage.text,
                        editedMessage.likesCount,
                        editedMessage.user,
                        null,
                        null,
                        0,
                        editedMessage.userReaction,
                        isEdited = editedMessage.isEdited,
                        isDeleted = editedMessage.isDeleted
                    )
                )
            } else {
                // Reached when neither fragment exists or the chat mapper returns null.
                Single.error(NullPointerException("mapThreadChatComment"))
            }
        }
    }

    /**
     * Apollo leaves an absent input out of the request variables, whereas a present input is sent
     * as given.
     */
    private fun optionalString(value: String?): Input<String> =
        if (value != null) Input.fromNullable(value) else Input.absent()

    /** -1 means that no value is given. */
    private fun optionalInt(value: Int): Input<Int> =
        if (value != -1) Input.fromNullable(value) else Input.absent()

    /**
     * Only positive values are sent, as a decimal string: a time of 0 or below yields an absent
     * input, while 1500 becomes "1500".
     */
    private fun optionalLong(value: Long): Input<String> =
        if (value > 0L) Input.fromNullable(value.toString()) else Input.absent()

    companion object

    /**
     * A null list is cached as an empty list, so the data source is called once for every
     * successful page.
     */
    private fun cacheComments(comments: List<CommentEntity>?) {
        commentsLocalDataSource.cache(
            comments?: listOf()
        )
    }
    /**
     * load cached comments tree page
     */
    private fun loadCachedComments(objectType: ObjectType,
                                   newsId:String,
                                   position: CommentSort,
                                   time: Long,
                                   count:Int
    ): Single<List<CommentEntity>> {
        // Only the BEST branch uses count: -1 selects getBestComments, which takes no count, while
        // any other value such as 20 goes to getBestCommentsFrom. NEWEST and OLDEST read by time
        // alone.
        return when (position) {
            CommentSort.BEST -> if (count != -1) {
                commentsLocalDataSource.getBestCommentsFrom(newsId, objectType, time, count)
            } else {
                commentsLocalDataSource.getBestComments(newsId, objectType, time)
            }
            CommentSort.NEWEST -> commentsLocalDataSource.getNewestComments(newsId, objectType, time)
            CommentSort.OLDEST -> commentsLocalDataSource.getOldestComments(newsId, objectType, time)
        }
    }

    /**
     * Network half of getMiddleCommentList: requests comments around middleCommentId with fixed
     * arguments 10 and 10 and maps the commentsMiddle list. The third Triple element is always
     * null here, because failures travel as the Single's error.
     */
    private fun getCommentListMiddleNetwork(
        objectType: ObjectType,
        newsId: String,
        middleCommentId: String,
        sortby: CommentSort
    ): Single<Triple<PageInfo?, List<CommentEntity>, Throwable?>> {
        val query = CommentMiddleListQuery(
            ContentType.fromRawValue(objectType.name),
            newsId,
            middleCommentId,
            10,
            10,
            Input.fromNullable(SortOrder.fromRawValue(sortby.name))
        )
        return apollo.rxQuery(query)
            .singleOrError()
            .flatMap { response ->
                response.checkErrors()
                val data = commentListEntityMapper
                    .map(response.data?.commentsMiddle?.fragments?.commentListFragment)

                if (data == null) {
                    Single.error(NullPointerException("getCommentListMiddleNetwork"))
                } else {
                    Single.just(Triple(data.pageInfo, data.list, null))
                }
            }
    }

    /**
     * Builds one of two CommentsList requests. With a middleCommentId, time and count are not sent
     * at all; without one, time goes to ctime through optionalLong and count goes to rating
     * through optionalInt. For example, a null id, time 0 and count -1 send only type, newsId,
     * sort and limit 20.
     */
    private fun queryCommentList(
        objectType: ObjectType,
        newsId: String,
        middleCommentId: String?,//if null - init
        sortby: CommentSort,
        time: Long,
        count: Int
    ):Single<Triple<PageInfo?, List<CommentEntity>, Throwable?>> {
        val query = if (middleCommentId != null) {
            CommentsList(
                FeedItemType2.fromRawValue(objectType.name),
                newsId,
                Input.fromNullable(SortOrder.fromRawValue(sortby.name)),
                Input.fromNullable(middleCommentId),
                Input.fromNullable(20)
            )
        } else {
            CommentsList(
                FeedItemType2.fromRawValue(objectType.name),
                newsId,
                Input.fromNullable(SortOrder.fromRawValue(sortby.name)),
                limit = Input.fromNullable(20),
                ctime = optionalLong(time),
                rating = optionalInt(count)
            )
        }
        return apollo.rxQuery(query)
            .singleOrError()
            .flatMap { response ->
                response.checkErrors()
                // The list is read from the comments field; a null mapping result becomes the
                // error below, which getCommentList then answers from the cache.
                val data = commentListEntityMapper
                    .map(response.data?.comments?.fragments?.commentListFragment)

                if (data == null) {
                    Single.error(NullPointerException("getCommentListNetwork"))
                } else {
                    Single.just(Triple(data.pageInfo, data.list, null))
                }
            }
    }

    /**
     * time goes through optionalLong, so a non-positive time is left out; count and the limit of
     * 20 are always sent as present inputs.
     */
    private fun queryPrevCommentList(
        objectType: ObjectType,
        newsId: String,
        time: Long,
        sortby: CommentSort,
        count: Int
    ): Single<Triple<PageInfo?, List<CommentEntity>, Throwable?>> {
        val query = GetCommentPrevListQuery(
            FeedItemType2.fromRawValue(objectType.name),
            newsId,
            optionalLong(time),
            Input.fromNullable(SortOrder.fromRawValue(sortby.name)),
            Input.fromNullable(count),
            Input.fromNullable(20)
        )
        return apollo.rxQuery(query)
            .singleOrError()
            .flatMap { response ->
                response.checkErrors()
                val data = commentListEntityMapper
                    .map(response.data?.comments?.fragments?.commentListFragment)

                // As in the other loaders, a missing list is an error, which getCommentListPrev
                // turns into a cached fallback.
                if (data == null) {
                    Single.error(NullPointerException("getCommentPrevListNetwork"))
                } else {
                    Single.just(Triple(data.pageInfo, data.list, null))
                }
            }
    }
}
