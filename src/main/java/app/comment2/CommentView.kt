/*
 * Declares the callbacks a comments screen implements so a presenter can push comment lists, new,
 * edited and deleted comments, loading states and errors to it. Most methods have empty default
 * bodies, so an implementer overrides only what it shows. setRefreshing, onCommentDeleted,
 * onCommentEdited, onDeleteCommentError and showSendError have no body and must always be
 * implemented.
 */
package app.comment2

import app.base.ScreenCallbacks
import app.comments2.ScrollDirection
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CommentModel
import etalon.tribuna.com.enums.ObjectType

interface CommentView : ScreenCallbacks {

    fun setRefreshing(isRefreshing: Boolean)

    fun onCommentDeleted(comment: CommentModel)
    fun onCommentEdited(comment: CommentModel)

    fun onDeleteCommentError(
        isNewComment: Boolean,
        objectType: ObjectType,
        commentId: String,
        messageId: String,
        error: Throwable? = null
    )

    fun showError(retry: Boolean, throwable: Throwable? = null) {}

    /**
     * Lists are typed List<Any>, so one list can mix comment models with other row items.
     */
    fun showComments(list: List<Any>) {}
    fun showNewComment(model: CommentModel) {}
    fun showDeletedComment(model: CommentModel) {}
    fun showContent(visible: Boolean) {}
    fun setDeleteLoading(isLoading: Boolean, objectType: ObjectType, newsId: String, commentId: String) {}
    fun showEditLoading(isLoading: Boolean) {}
    fun showSendProgress(isLoading: Boolean) {}
    fun showChildCommentsFor(messageId: String, list: List<Any>, isShowAllComments: Boolean) {}
    fun showChildComment(model: ChildCommentModel) {}
    fun showPaginatedComments(list: List<Any>) {}
    fun showChildComments(list: List<Any>) {}
    fun showMoreComments(list: List<Any>) {}
    fun showSendError(
        isNewComment: Boolean,
        error: Throwable? = null,
        messageId: String? = null,
        isStyleUpdating: Boolean = false
    )

    /**
     * direction defaults to BOTTOM, so callers pass a ScrollDirection only for progress shown at
     * another end.
     */
    fun showProgress(visible: Boolean, direction: ScrollDirection = ScrollDirection.BOTTOM) {}
    fun onEditCommentError(isNewComment: Boolean, throwable: Throwable? = null) {}
}
