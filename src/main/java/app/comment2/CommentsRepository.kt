package app.comment2

import cn.v_2
import common.CommentsPageKey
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
    ): v_2<CommentModel>

    fun getComment(
        type: ObjectType,
        objectId: String,
        commentId: String
    ): v_2<CommentModel>

    fun getReplyComment(
        type: ObjectType,
        objectId: String,
        commentId: String,
        childId: String
    ): v_2<CommentModel>

    fun getComments(
        type: ObjectType,
        objectId: String,
        width: String,
        prevId: String,
        sortOrder: CommentSort
    ): v_2<List<Any>>

    fun getChildComment(
        type: ObjectType,
        objectId: String,
        commentId: String,
        childId: String
    ): v_2<ChildCommentModel>

    /**
     * prevId is optional and defaults to null. The result pairs the list with a CommentsPageKey.
     */
    fun getChildCommentList(
        type: ObjectType,
        objectId: String,
        width: String,
        sortOrder: CommentSort,
        prevId: String? = null
    ): v_2<Pair<CommentsPageKey, List<Any>>>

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
    ): v_2<Pair<CommentsPageKey, List<Any>>>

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
    ): v_2<Pair<CommentsPageKey, List<Any>>>

    fun getChildCommentPage(
        type: ObjectType,
        objectId: String,
        page: Long,
        sortOrder: CommentSort,
        pageSize: Int,
        user: UserAuthorizedModel
    ): v_2<Pair<CommentsPageKey, List<Any>>>

}
