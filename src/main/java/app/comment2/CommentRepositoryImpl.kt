/*
 * Turns comment entities from CommentRepository into flat, mixed-type row lists for a comment
 * list, and passes create, edit and delete calls straight through with one mapping step. Page
 * loads fail with InternalServerErrorException only when the list is empty and the error is a
 * network error. Otherwise entities are mapped with parentMapper or childCommentMapper and each
 * comment is expanded into rows: the comment, or a CommentData placeholder if deleted, then an
 * optional CommentPosition, its child comments and a CommentListChildReplyModel. blockType chooses
 * the layout. For sorted pages, remote config decides whether a native ad from AdsInteractor is
 * zipped in at a configured index before the rows are built.
 */
package app.comment2

import paging.PagingInfo
import ads.AdsInteractor
import ads2.CustomAdNativeModel as NativeAdModel
import io.reactivex.schedulers.Schedulers
import app.comment.CommentEntity
import app.config2.ConfigSource
import app.convert.ChildCommentModelDataMapper
import app.convert.CommentModelDataMapper
import app.device.Optional
import cache.ui.CacheModel
import io.reactivex.Single
import comment.model.CommentListChildReplyModel
import comment.model.CommentData
import comment.model.CommentPosition
import errorhandling.isNetworkError
import etalon.sports.ru.api.error.InternalServerErrorException
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.extension.addAllToStart
import etalon.sports.ru.extension.addToStart
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.tribuna.com.enums.ObjectType

/**
 * @see [CommentsRepository] interface documentation
 */
class CommentRepositoryImpl(
    private val repository: CommentRepository,
    private val parentMapper: CommentModelDataMapper,
    private val childCommentMapper: ChildCommentModelDataMapper,
    private val commentMapper: CommentModelDataMapper,
    private val adsInteractor: AdsInteractor,
    private val remoteConfigRepository: ConfigSource
) : CommentsRepository {

    /**
     * Calls repository.deleteComment for commentId and maps the returned entity with
     * commentMapper.
     */
    override fun getComment(
        objectType: ObjectType,
        newsId: String,
        commentId: String
    ): Single<CommentModel?> {
        return repository.deleteComment(objectType, newsId, commentId)
            .map(commentMapper::map)
    }

    /**
     * Sends text to repository.createComment as a new top-level comment and maps the created
     * entity with commentMapper.
     */
    override fun getCommentById(
        objectType: ObjectType,
        newsId: String,
        text: String
    ): Single<CommentModel?> {
        return repository.createComment(objectType, newsId, text)
            .map(commentMapper::map)
    }

    /**
     * Creates a reply through repository.createChildComment, passing the nullable parentCommentId
     * as is, and maps it with childCommentMapper.
     */
    override fun getChildComment(
        objectType: ObjectType,
        newsId: String,
        text: String,
        parentCommentId: String?
    ): Single<ChildCommentModel?> {
        return repository.createChildComment(objectType, newsId, text, parentCommentId)
            .map(childCommentMapper::map)
    }

    override fun getCommentPage(
        objectType: ObjectType,
        newsId: String,
        middleId: String,
        offset: Long,
        sort: CommentSort,
        limit: Int,
        userAuth: UserAuthorizedModel?
    ): Single<Pair<PagingInfo, List<Any>>> {
        // Only an empty list together with a network error fails the Single. A non-empty page with
        // an error, or an empty page with any other error, is still emitted and mapped.
        return repository.getMiddleCommentList(objectType, newsId, middleId, offset, sort, limit)
            .flatMap { triple: Triple<PagingInfo, List<CommentEntity>, Throwable?> ->
                // Handle the scenario in which the server returns an error
                val (pagination, commentEntityList, error) = triple
                if (commentEntityList.isEmpty() && error.isNetworkError()) {
                    // If there was a server error and the list is empty, report an error
                    return@flatMap Single.error<Pair<PagingInfo, List<CommentEntity>>>(
                        InternalServerErrorException(
                            "getMiddleCommentList: server error, comment list is empty"
                        )
                    )
                } else {
                    // The error item goes into a copy; the emitted list stays unchanged
                    error?.let { commentEntityList.toMutableList<Any>().addToStart(CacheModel(it)) }
                    return@flatMap Single.just(Pair(pagination, commentEntityList))
                }
            }
            .map { (pagination, commentEntityList): Pair<PagingInfo, List<CommentEntity>> ->

                val commentModelList =
                    parentMapper.mapAll(commentEntityList)

                // The models are copied into a List<Any> because buildCommentTree also accepts
                // ads; no ad is inserted on this path.
                val adaptedCommentList: MutableList<Any> = mutableListOf()
                adaptedCommentList.addAll(commentModelList)
                // Here blockType 1 comments are marked expanded, while getChildCommentPage marks
                // them collapsed.
                Pair(pagination, buildCommentTree(adaptedCommentList, userAuth))
            }
    }

    override fun getChildCommentList(
        objectType: ObjectType,
        newsId: String,
        threadId: String,
        sort: CommentSort,
        parentId: String?
    ): Single<Pair<PagingInfo, List<Any>>> {
        // Builds a thread view: the parent entity, if the repository returns one, then its child
        // comments. No reply or position rows are added here.
        return repository.getChildCommentList(objectType, newsId, threadId, parentId, sort)
            .map { (pagination, commentEntityList, commentEntity) ->
                val adaptedCommentList: MutableList<Any> = mutableListOf()

                // Add the parent comment to the start of the list
                commentEntity?.let { entity ->
                    val adapterCommentEntity =
                        if (entity.isDeleted) CommentData(entity.id) else commentMapper.mapToComment(
                            entity
                        )
                    // The parent goes first so it heads the thread; a deleted parent keeps its
                    // slot as a CommentData placeholder carrying only its id.
                    adaptedCommentList.add(adapterCommentEntity)

                }

                // Children are mapped first and then checked, so a deleted child becomes a
                // placeholder in its original position.
                adaptedCommentList.addAll(
                    childCommentMapper.mapAll(commentEntityList)
                        .map { entity ->
                            return@map if (entity.isDeleted) CommentData(entity.id) else entity
                        }
                )

                return@map Pair(pagination, adaptedCommentList)
            }
    }

    override fun getReplyComment(
        objectType: ObjectType,
        newsId: String,
        commentId: String,
        text: String
    ): Single<CommentModel?> {
        return repository.editTextComment(objectType, newsId, commentId, text).map(
            commentMapper::map
        )
    }

    override fun getMiddleChildCommentList(
        objectType: ObjectType,
        newsId: String,
        threadId: String,
        messageId: String,
        sort: CommentSort
    ): Single<List<Any>> {
        // Same layout as getChildCommentList, but the repository returns no PagingInfo, so only
        // the rows are emitted.
        return repository.getMiddleChildCommentList(objectType, newsId, threadId, messageId, sort)
            .map { (commentEntityList, commentEntity) ->

                val adaptedCommentList: MutableList<Any> = mutableListOf()

                // Add the parent comment to the start of the list
                commentEntity?.let { entity ->
                    val adapterCommentEntity =
                        if (entity.isDeleted) {
                            CommentData(entity.id)
                        } else {
                            commentMapper.mapToComment(entity)
                        }
                    adaptedCommentList.add(adapterCommentEntity)
                }

                adaptedCommentList.addAll(
                    childCommentMapper.mapAll(commentEntityList)
                        .map { entity ->
                            return@map if (entity.isDeleted) {
                                CommentData(entity.id)
                            } else {
                                entity
                            }
                        }
                )
                return@map adaptedCommentList
            }
    }


    override fun getCommentPageSorted(
        objectType: ObjectType,
        newsId: String,
        middleId: String?,
        sort: CommentSort,
        offset: Long,
        limit: Int,
        userAuth: UserAuthorizedModel?
    ): Single<Pair<PagingInfo, List<Any>>> {
        // Both branches below subscribe to this same Single, so each subscription to the result
        // triggers exactly one comment request.
        val commentsSingle = getCommentListPage(objectType, newsId, middleId, sort, offset, limit)
        // fromCallable reads the config when the result is subscribed, so each subscription sees
        // the current ad position and the current enabled flag.
        return Single.fromCallable { loadDefaultPage() }
            .flatMap { (defaultPage, showAdsEnabled) ->
                if (isBestSortAtPosition(sort, defaultPage) && showAdsEnabled) {
                    // Ads are requested only for BEST sort with a non-negative position and ads
                    // enabled; every other case builds rows from comments alone.
                    zipWithAds(adsInteractor.getCommentAd(), commentsSingle, defaultPage, userAuth)
                } else {
                    commentsSingle.map { (pagination, commentList) ->
                        Pair(pagination, buildCommentTree(commentList, userAuth))
                    }
                }
            }
    }

    override fun getChildCommentPage(
        objectType: ObjectType,
        newsId: String,
        offset: Long,
        sort: CommentSort,
        limit: Int,
        userAuth: UserAuthorizedModel?
    ): Single<Pair<PagingInfo, List<Any>>> {
        // Builds rows by prepending while walking the mapped comments from last to first, so the
        // final order follows the mapper's order.
        return repository.getCommentListPrev(objectType, newsId, offset, sort, limit)
            .flatMap { (pagination, commentEntityList, error) ->
                // Handle the scenario in which the server returns an error
                if (commentEntityList.isEmpty() && error.isNetworkError()) {
                    // If there was a server error and the list is empty, report an error
                    return@flatMap Single.error<Pair<PagingInfo, List<Any>>>(
                        InternalServerErrorException(
                            "getCommentListPrev: server error, comment list is empty"
                        )
                    )
                } else {
                    // Because every comment is later inserted at the start, this error item ends
                    // up after all comment rows.
                    val commentList: MutableList<Any> = mutableListOf()

                    // Add an item at the start of the list to show the error view
                    error?.let { commentList.addToStart(CacheModel(it)) }

                    val commentModelList = parentMapper.mapAll(commentEntityList).toMutableList()

                    // Walking backwards while always inserting at the start leaves comments in
                    // mapper order, each with its own items after it. Per comment this gives:
                    // comment, then CommentPosition (other block types), then children, then the
                    // CommentListChildReplyModel, which is the same layout buildCommentTree produces by
                    // appending.
                    for (i in commentModelList.indices.reversed()) {
                        val comment = commentModelList[i]
                        when (comment.blockType) {
                            // blockType 0 adds nothing but the comment row itself, which is
                            // prepended below.
                            0 -> {}

                            1 -> {
                                // Unlike buildCommentTree, blockType 1 comments are collapsed on
                                // this path; they get children and a reply row but no
                                // CommentPosition.
                                comment.setExpanded(false)
                                addCommentAndChildren(commentList, comment, userAuth)
                            }

                            else -> {
                                // Other block types are also collapsed and get a CommentPosition
                                // row before their children.
                                comment.setExpanded(false)
                                appendCommentBlock(commentList, comment, userAuth)
                            }
                        }

                        // Put the comment, or a placeholder if it was deleted, at the start of the list
                        if (comment.isDeleted) {
                            // The placeholder replaces only the comment row; block rows prepended
                            // for it above stay in place.
                            commentList.addToStart(CommentData(comment.id))
                        } else {
                            commentList.addToStart(comment)
                        }
                    }
                    return@flatMap Single.just(Pair(pagination, commentList))
                }
            }
    }

    // Ad position in the comment list and whether the ad is shown
    private fun loadDefaultPage(): Pair<Int, Boolean> {
        // Returns the configured ad index, where a negative value turns ads off, and the
        // ad-enabled flag. Both are read from remote config on every call.
        return Pair(
            remoteConfigRepository.getCommentAdPosition(),
            remoteConfigRepository.isCommentAdEnabled()
        )
    }


    private fun zipWithAds(
        ads: Single<Optional<NativeAdModel>>,
        comments: Single<Pair<PagingInfo, List<Any>>>,
        defaultPage: Int,
        userAuth: UserAuthorizedModel?
    ): Single<Pair<PagingInfo, List<Any>>> {
        // Both sources are subscribed on the io scheduler, so the ad and the comments load in
        // parallel. zip emits only after both succeed and fails if either fails, so an ad error
        // also fails the page.
        return Single.zip(
            ads.subscribeOn(Schedulers.io()),
            comments.subscribeOn(Schedulers.io())
        ) { callable, pair -> insertAdIntoList(defaultPage, userAuth, callable, pair) }
    }

    private fun insertAdIntoList(
        defaultPage: Int,
        userAuth: UserAuthorizedModel?,
        adResponse: Optional<NativeAdModel>,
        pair: Pair<PagingInfo, List<Any>>
    ): Pair<PagingInfo, List<Any>> {

        val pagination = pair.first
        val commentList = pair.second
        // The index may equal the list size, which appends the ad. Example: with 5 comments, index
        // 5 puts the ad last, while index 6 or an empty Optional leaves the list without an ad.
        return if (adResponse.isPresent && defaultPage >= 0 && defaultPage <= commentList.size) {

            // Insert first ad model at defaultPage index
            val updatedList: MutableList<Any> = commentList.toMutableList()
            // The index counts top-level comment models, not rows. With defaultPage 2 the ad goes
            // before the third comment, so after tree building it follows the whole block of the
            // second comment.
            updatedList.add(defaultPage, adResponse.get())
            val nestedCommentList = buildCommentTree(updatedList, userAuth)
            Pair(pagination, nestedCommentList)
        } else {
            val nestedCommentList = buildCommentTree(commentList.toMutableList(), userAuth)
            Pair(
                pagination,
                nestedCommentList
            )
        }
    }

    private fun isBestSortAtPosition(sort: CommentSort, position: Int): Boolean {
        // A negative position acts as the switch that turns ads off, whatever the sort.
        return sort == CommentSort.BEST && position >= 0
    }

    private fun getCommentListPage(
        objectType: ObjectType,
        newsId: String,
        middleId: String?,
        sort: CommentSort,
        offset: Long,
        limit: Int
    ): Single<Pair<PagingInfo, List<Any>>> {
        // Uses the same error rule as getCommentPage: only an empty list with a network error
        // fails. The result is a flat list of parent models with no block rows yet.
        return repository.getCommentList(objectType, newsId, middleId, sort, offset, limit)
            .flatMap { (first, second, third) ->
                // Handle the scenario in which the server returns an error
                if (second.isEmpty() && third.isNetworkError()) {
                    // If there was a server error and the list is empty, report an error
                    return@flatMap Single.error<Pair<PagingInfo, List<CommentEntity>>>(
                        InternalServerErrorException(
                            "getCommentList: server error, comment list is empty"
                        )
                    )
                } else {
                    // The error item goes into a copy; the emitted list stays unchanged
                    third?.let { second.toMutableList<Any>().addToStart(CacheModel(it)) }
                    return@flatMap Single.just(Pair(first, second))
                }
            }
            .map { (pagination, commentEntityList): Pair<PagingInfo, List<CommentEntity>> ->
                val commentModelList =
                    parentMapper
                        .mapAll(
                            commentEntityList
                        )
                // The list is widened to List<Any> so that insertAdIntoList can mix an ad into it.
                val adaptedModelList: MutableList<Any> = mutableListOf()
                adaptedModelList.addAll(commentModelList)
                return@map Pair(pagination, adaptedModelList)
            }
    }

    /**
     * Builds rows by appending in input order. Items other than CommentModel and NativeAdModel are
     * dropped, because the when has no else branch.
     */
    private fun buildCommentTree(
        nodes: List<Any>,
        userAuth: UserAuthorizedModel?
    ): MutableList<Any> {
        val adaptedNodes: MutableList<Any> = mutableListOf()

        nodes.forEach  { node ->
            when (node) {
                is CommentModel -> {
                    // A deleted comment becomes a placeholder, but its block rows are still added
                    // after it from the original model.
                    if (node.isDeleted) {
                        adaptedNodes.add(CommentData(node.id))
                    } else {
                        adaptedNodes.add(node)
                    }
                    when (node.blockType) {
                        0 -> {}

                        1 -> {
                            // blockType 1 is expanded and gets its children and reply row
                            // directly, with no CommentPosition.
                            node.setExpanded(true)
                            addBlockMessageAndChild(
                                adaptedNodes,
                                node,
                                userAuth
                            )
                        }

                        else -> {
                            node.setExpanded(false)
                            addCommentAdapter(
                                adaptedNodes,
                                node,
                                userAuth
                            )
                        }
                    }
                }

                is NativeAdModel -> adaptedNodes.add(node)
            }
        }
        return adaptedNodes
    }



    private fun addBlockMessageAndChild(
        adaptedCommentList: MutableList<Any>,
        comment: CommentModel,
        userAuth: UserAuthorizedModel?
    ) {
        // Children come first, then the reply row. The reply row wraps a placeholder instead of
        // the comment when the comment is deleted.
        adaptedCommentList.addAll(comment.childComments)
        val commentAdapter =
            CommentListChildReplyModel(
                userAuth,
                if (comment.isDeleted) CommentData(comment.id) else comment
            )
        adaptedCommentList.add(commentAdapter)
    }

    /**
     * Works by prepending, so after this call the front reads CommentPosition, children, reply
     * row. The caller then prepends the comment itself.
     */
    private fun appendCommentBlock(
        commentList: MutableList<Any>,
        comment: CommentModel,
        userAuth: UserAuthorizedModel?
    ) {
        addCommentAndChildren(commentList, comment, userAuth)

        val commentAdapter =
            CommentPosition(if (comment.isDeleted) CommentData(comment.id) else comment, comment.blockType)
        commentList.addToStart(commentAdapter)
    }

    private fun addCommentAndChildren(
        commentList: MutableList<Any>,
        comment: CommentModel,
        userAuth: UserAuthorizedModel?
    ) {

        val commentAdapter =
            CommentListChildReplyModel(
                userAuth,
                if (comment.isDeleted) CommentData(comment.id) else comment
            )
        // The reply row is prepended before the children so that the children, prepended next, end
        // up in front of it.
        commentList.addToStart(commentAdapter)
        commentList.addAllToStart(comment.childComments)
    }

    private fun addCommentAdapter(
        commentList: MutableList<Any>,
        comment: CommentModel,
        userAuth: UserAuthorizedModel?
    ) {
        // Appending counterpart of appendCommentBlock: adds the CommentPosition row, then the
        // children and the reply row, all after the comment row that is already in the list.
        val commentAdapter =
            CommentPosition(
                if (comment.isDeleted) CommentData(comment.id) else comment,
                comment.blockType
            )
        commentList.add(commentAdapter)
        addBlockMessageAndChild(commentList, comment, userAuth)
    }
}
