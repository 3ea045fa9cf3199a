package app.comment2

import io.reactivex.Single
import common.PageInfo
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.tribuna.com.enums.ObjectType

interface CommentsRepository {

    /**
     * All ids are passed as strings here. Only CommentPresenter.scrollToComment takes a Long.
     */
    fun getCommentById(
        type: ObjectType,
        objectId: String,
        commentId: String
    ): Single<CommentModel>

    fun getComment(
        type: ObjectType,
        objectId: String,
        commentId: String
    ): Single<CommentModel>

    fun getReplyComment(
        type: ObjectType,
        objectId: String,
        commentId: String,
        childId: String
    ): Single<CommentModel>

    fun getComments(
        type: ObjectType,
        objectId: String,
        width: String,
        prevId: String,
        sortOrder: CommentSort
    ): Single<List<Any>>

    fun getChildComment(
        type: ObjectType,
        objectId: String,
        commentId: String,
        childId: String
    ): Single<ChildCommentModel>

    /**
     * prevId is optional and defaults to null. The result pairs the list with a PageInfo.
     */
    fun getChildCommentList(
        type: ObjectType,
        objectId: String,
        width: String,
        sortOrder: CommentSort,
        prevId: String? = null
    ): Single<Pair<PageInfo, List<Any>>>

    /**
     * The positional order here is page, then sortOrder. getCommentPageSorted uses sortOrder, then
     * page, so check arguments when switching between them.
     */
    fun getCommentPage(
        type: ObjectType,
        objectId: String,
        width: String,
        page: Long,
        sortOrder: CommentSort,
        pageSize: Int,
        user: UserAuthorizedModel,
    ): Single<Pair<PageInfo, List<Any>>>

    /**
     * Same parameters as getCommentPage, but sortOrder comes before page.
     */
    fun getCommentPageSorted(
        type: ObjectType,
        objectId: String,
        width: String,
        sortOrder: CommentSort,
        page: Long,
        pageSize: Int,
        user: UserAuthorizedModel,
    ): Single<Pair<PageInfo, List<Any>>>

    fun getChildCommentPage(
        type: ObjectType,
        objectId: String,
        page: Long,
        sortOrder: CommentSort,
        pageSize: Int,
        user: UserAuthorizedModel
    ): Single<Pair<PageInfo, List<Any>>>

}
