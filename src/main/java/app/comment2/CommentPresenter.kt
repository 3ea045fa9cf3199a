/*
 * Declares the presenter contract for a comments screen. It covers loading one comment, its thread
 * and its replies, paging child comments in a chosen sort, and deleting comments. It also routes
 * user actions such as opening profiles, links and images. Several loaders default sortOrder to
 * CommentSort.OLDEST, while setSortOrder changes the order separately. Each load or delete call
 * names its target by an ObjectType plus an object id.
 */
package app.comment2

import app.activity.BasePresenter
import etalon.tribuna.com.enums.ObjectType

interface CommentPresenter : BasePresenter {

    /**
     * The thread a new reply goes to, the reply's target, the text and the id of the comment
     * being edited; the screen hands them over through the open and track calls below.
     */
    var parentId: String?
    var lastError: String?
    var draftText: String
    /**
     * draftText and replyText are non-null, so implementations must start them with a value, while
     * parentId and lastError may stay null.
     */
    var replyText: String

    fun loadComment(
        type: ObjectType,
        objectId: String,
        commentId: String
    )

    fun loadComments(
        type: ObjectType,
        objectId: String,
        commentId: String,
    )

    fun getChildCommentList(
        type: ObjectType,
        objectId: String,
        prevId: String,
        sortOrder: CommentSort = CommentSort.OLDEST
    )

    /**
     * width is passed as a String, unlike the numeric page and size in onCommentsPageChanged.
     */
    fun getMiddleChildCommentList(
        type: ObjectType,
        objectId: String,
        width: String,
        prevId: String,
        isShowAllComments: Boolean,
        sortOrder: CommentSort = CommentSort.OLDEST
    )

    fun paginateNextChildCommentList(
        type: ObjectType,
        objectId: String,
        prevId: String,
        sortOrder: CommentSort = CommentSort.OLDEST
    )

    fun setSortOrder(sortOrder: CommentSort)

    fun onCommentsPageChanged(page: Long, pageSize: Int)

    fun loadReplies(
        type: ObjectType,
        objectId: String,
        commentId: String
    )

    fun deleteComment(
        type: ObjectType,
        objectId: String,
        commentId: String
    )

    override fun refresh()
    fun openUserProfile(userId: String)
    fun openLink(link: String)
    fun scrollToComment(commentId: Long)
    fun sendQuestion(question: String)
    fun trackEvent(event: String)
    fun openImage(imageUrl: String)
}
