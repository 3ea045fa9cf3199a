package app.comment2

import io.reactivex.Single
import paging.PagingInfo
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.tribuna.com.enums.ObjectType

interface CommentsRepository {

    /**
     * All ids are passed as strings here. Only CommentPresenter.scrollToComment takes a Long.
     */
    fun getCommentById(
        objectType: ObjectType,
        newsId: String,
        commentId: String
    ): Single<CommentModel?>

    fun getComment(
        objectType: ObjectType,
        newsId: String,
        commentId: String
    ): Single<CommentModel?>

    fun getReplyComment(
        objectType: ObjectType,
        newsId: String,
        messageId: String,
        parentUid: String
    ): Single<CommentModel?>

    fun getMiddleChildCommentList(
        objectType: ObjectType,
        newsId: String,
        messageId: String,
        parentUid: String,
        sort: CommentSort
    ): Single<List<Any>>

    fun getChildComment(
        objectType: ObjectType,
        newsId: String,
        commentId: String,
        parentId: String?
    ): Single<ChildCommentModel?>

    /**
     * cursor is optional and defaults to null. The result pairs the list with its PagingInfo.
     */
    fun getChildCommentList(
        objectType: ObjectType,
        newsId: String,
        messageId: String,
        sort: CommentSort,
        cursor: String? = null
    ): Single<Pair<PagingInfo, List<Any>>>

    /**
     * The positional order here is parentUid, then sort. getCommentPageSorted uses sort, then id,
     * so check arguments when switching between them.
     */
    fun getCommentPage(
        objectType: ObjectType,
        newsId: String,
        messageId: String,
        parentUid: Long,
        sort: CommentSort,
        chatAnchorId: Int,
        user: UserAuthorizedModel?,
    ): Single<Pair<PagingInfo, List<Any>>>

    /**
     * Same parameters as getCommentPage, but sort comes before the id.
     */
    fun getCommentPageSorted(
        objectType: ObjectType,
        newsId: String,
        cursor: String?,
        sort: CommentSort,
        id: Long,
        chatAnchorId: Int,
        user: UserAuthorizedModel?,
    ): Single<Pair<PagingInfo, List<Any>>>

    fun getChildCommentPage(
        objectType: ObjectType,
        newsId: String,
        parentUid: Long,
        sort: CommentSort,
        chatAnchorId: Int,
        user: UserAuthorizedModel?
    ): Single<Pair<PagingInfo, List<Any>>>

}
