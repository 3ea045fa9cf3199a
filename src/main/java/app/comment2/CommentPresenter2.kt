/*
 * Drives a comment screen by running repository requests and handing their results or errors to
 * the view. Most public calls build an RxJava chain that subscribes on the io scheduler and
 * observes on the Android main thread. Progress or refresh indicators are switched on at subscribe
 * time and off in doFinally. The paging state (pagination, cursor, position and sort) is written
 * by the list loaders and read by onCommentsPageChanged and paginateNextChildCommentList, so those
 * paging calls do nothing until some list load has stored a pagination. The string properties set
 * by the open* calls and trackEvent are read later by deleteComment and loadReplies.
 */
package app.comment2

import an.Pagination
import etalon.sports.ru.extension.applyErrorHandling
import etalon.sports.ru.extension.logError
import etalon.sports.ru.extension.untilDestroyed
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.tribuna.com.enums.ObjectType

/**
 * The object type, news id and optional user given here are passed into every list request; only
 * the three top-level loaders also pass the user.
 */
class CommentPresenter2(
    private val interactor: CommentsRepository,
    private val view: CommentView,
    private val objectType: ObjectType,
    private val newsId: String,
    private val user: UserAuthorizedModel?,
) : CommentPresenter {
    /**
     * Page info from whichever list request mapped its result last; it stays null until the first
     * list load, and the paging calls return early while it is null.
     */
    private var pagination: Pagination? = null
    /**
     * Null asks for the first page; only onCommentsPageChanged sets it, and only
     * updateBestCommentList sends it.
     */
    private var cursor: String? = null
    /**
     * Sent as chatAnchorId; it is -1 after resetPaging and whenever the sort is not BEST.
     */
    private var position = -1
    /**
     * Starts as BEST. setSortOrder replaces it, and sendQuestion and updateMiddleCommentList force
     * NEWEST.
     */
    private var sort = CommentSort.BEST


    /**
     * Set by openUserProfile, and by getChildCommentList to the thread id at subscribe time;
     * deleteComment sends it as parentId.
     */
    override var parentId: String? = null
    /**
     * Set by openLink; deleteComment reads only whether it is non-empty.
     */
    override var lastError: String? = null

    /**
     * loadReplies sends a request only when its text differs from this value. For example, after
     * trackEvent("abc"), a call to loadReplies with "abc" does nothing.
     */
    override var draftText: String = ""

    /**
     * Set by openImage and sent as messageId by loadReplies.
     */
    override var replyText: String = ""

    override val disposables = io.reactivex.disposables.CompositeDisposable()


    /**
     * Clears only the request position; the pagination object and the sort are left as they are,
     * so each caller sets the sort itself.
     */
    private fun resetPaging() {
        cursor = null
        position = -1
    }

    /**
     * Loads a top-level page with whatever sort is current, not only BEST, using the stored cursor
     * and position. The result replaces the shown list through showComments, including when the
     * call comes from onCommentsPageChanged.
     */
    private fun updateBestCommentList(id: Long) {
        launchRequest {
            interactor
                .getCommentPageSorted(
                    objectType = objectType,
                    newsId = newsId,
                    cursor = cursor,
                    sort = sort,
                    id = id,
                    chatAnchorId = position,
                    user = user
                )
                .map { (newPagination, list) ->
                    pagination = newPagination
                    // The pagination is stored before the list reaches the view, so a scroll event
                    // that arrives right after the list is shown already sees the new page info.
                    list
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .applyErrorHandling()
                .doOnSubscribe {
                    view.showContent(false)
                    view.showProgress(true)
                }
                .untilDestroyed(view)
                .doFinally {
                    // This releases the loading flag set by onCommentsPageChanged. On success the
                    // flag is cleared on the new pagination; on error it is cleared on the old
                    // one. Either way the guard lets the next page through.
                    pagination?.setIsLoading(false)
                    view.showProgress(false)
                }
                .subscribe(
                    {
                        view.showComments(it)
                    },
                    { error ->
                        error.logError()
                        view.showError(true, error)
                    }
                )
        }
    }

    /**
     * Always asks for OLDEST children of the given id, with no cursor. Unlike
     * updateBestCommentList, it leaves the loading flag alone in doFinally.
     */
    private fun updateOldestCommentList(id: Long) {
        launchRequest {
            interactor.getChildCommentPage(
                objectType = objectType,
                newsId = newsId,
                parentUid = id,
                sort = CommentSort.OLDEST,
                chatAnchorId = position,
                user = user
            ).map { (newPagination, list) ->
                pagination = newPagination
                list
            }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .applyErrorHandling()
                .doOnSubscribe {
                    view.showContent(false)
                    view.showProgress(true)
                }
                .untilDestroyed(view)
                .doFinally { view.showProgress(false) }
                .subscribe(
                    {
                        view.showComments(it)
                    },
                    { error ->
                        error.logError()
                        view.showError(true, error)
                    }
                )
        }
    }

    /**
     * Switches the sort to NEWEST, so later page changes send position -1. It loads the top-level
     * page (parent 0) around the given message id and hands it to showMoreComments instead of
     * replacing the list.
     */
    private fun updateMiddleCommentList(id: String) {
        resetPaging()
        sort = CommentSort.NEWEST
        launchRequest {
            interactor.getCommentPage(
                objectType = objectType,
                newsId = newsId,
                messageId = id,
                parentUid = 0L,
                sort = sort,
                chatAnchorId = position,
                user = user
            ).map { (newPagination, list) ->
                pagination = newPagination
                list
            }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .applyErrorHandling()
                .doOnSubscribe {
                    view.showContent(false)
                    view.showProgress(true)
                }
                .untilDestroyed(view)
                .doFinally { view.showProgress(false) }
                .subscribe(
                    {
                        view.showMoreComments(it)
                    },
                    { error ->
                        error.logError()
                        view.showError(true, error)
                    }
                )
        }
    }

    /**
     * Fetches one comment. At subscribe time it tells the view that delete loading is false. A
     * null result is ignored, and errors go to onDeleteCommentError with the same ids.
     */
    override fun loadComment(objectType: ObjectType, newsId: String, commentId: String) {
        launchRequest {
            interactor.getComment(objectType, newsId, commentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { view.setDeleteLoading(false, objectType, newsId, commentId) }
                .untilDestroyed(view)
                .subscribe({ comment ->
                    if (comment != null) {
                        view.showDeletedComment(comment)
                    }
                }) { error ->
                    error.logError()
                    view.onDeleteCommentError(true, objectType, newsId, commentId, error)
                }
        }
    }



    /**
     * Always reloads from the first page, even when the sort is unchanged. For example, choosing
     * BEST while already on BEST still sends cursor null and position -1.
     */
    override fun setSortOrder(inputSort: CommentSort) {
        resetPaging()
        if (inputSort != sort) {
            sort = inputSort
        }
        updateBestCommentList(0L)
    }

    /**
     * The sort parameter shadows the field and does not change it. This call overwrites the same
     * pagination field the top-level list uses, so the list that loaded last decides what the next
     * paging call sees.
     */
    override fun getChildCommentList(
        objectType: ObjectType,
        newsId: String,
        threadId: String,
        sort: CommentSort
    ) {
        launchRequest {
            interactor
                .getChildCommentList(
                    objectType = objectType,
                    newsId = newsId,
                    messageId = threadId,
                    sort = sort
                )
                .map { (newPagination, list) ->
                    pagination = newPagination
                    list
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Recording the thread here means a later deleteComment asks for children of
                    // this thread.
                    parentId = threadId
                    view.showContent(false)
                    view.showProgress(true)
                }
                .untilDestroyed(view)
                .doFinally { view.showProgress(false) }
                .subscribe(
                     {
                        view.showChildComments(it)
                    },
                    { error ->
                        error.logError()
                        view.showError(true, error)
                    }
                )
        }
    }

    /**
     * Sends the current replyText as messageId and the new text as parentUid. Success goes to
     * onCommentEdited, and errors go to onEditCommentError.
     */
    override fun loadReplies(objectType: ObjectType, newsId: String, text: String) {
        // Unchanged text needs no request
        if (text != draftText) {
            launchRequest {
                interactor.getReplyComment(
                    objectType = objectType,
                    newsId = newsId,
                    messageId = replyText,
                    parentUid = text
                )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        view.setRefreshing(true)
                        view.showEditLoading(false)
                    }
                    .doFinally { view.setRefreshing(false) }
                    .untilDestroyed(view)
                    .subscribe({ comment ->
                        if (comment != null) {
                            view.onCommentEdited(comment)
                        }
                    }) { error ->
                        error.logError()
                        view.onEditCommentError(true, error)
                    }
            }
        }
    }

    /**
     * Looks a comment up by the given id and passes it to onCommentDeleted. On failure the view
     * gets the same text back with the last flag false.
     */
    override fun loadComments(objectType: ObjectType, newsId: String, text: String) {
        launchRequest {
            interactor.getCommentById(
                objectType = objectType,
                newsId = newsId,
                commentId = text
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.setRefreshing(true)
                    view.showSendProgress(false)
                }
                .doFinally { view.setRefreshing(false) }
                .untilDestroyed(view)
                .subscribe({ comment ->
                    if (comment != null) {
                        view.onCommentDeleted(comment)
                    }
                }, { error ->
                    error.logError()
                    view.showSendError(true, error, text, false)
                })
        }
    }

    /**
     * A new page is requested only if there is a next page, a non-empty cursor and no load already
     * in flight. Otherwise the call is a no-op.
     */
    override fun onCommentsPageChanged(id: Long, position: Int) {
        val pagination = this.pagination ?: return
        if (pagination.hasNextPage && pagination.cursor.isNotEmpty() && !pagination.isLoading) {
            // Copying the cursor into the field is what makes updateBestCommentList request the
            // next page instead of the first.
            cursor = pagination.cursor
            // The anchor position is only kept for the BEST sort
            this.position = if (sort != CommentSort.BEST) -1 else position
            // Marking the page as loading before the request starts makes repeated scroll events
            // fail the guard until doFinally clears the flag.
            pagination.setIsLoading(true)
            updateBestCommentList(id)
        }
    }

    /**
     * Fetches the child comment with the stored parentId and shows it through showChildComment.
     * The error's last flag tells the view whether lastError is set.
     */
    override fun deleteComment(objectType: ObjectType, newsId: String, text: String) {
        launchRequest {
            interactor
                .getChildComment(
                    objectType = objectType,
                    newsId = newsId,
                    commentId = text,
                    parentId = parentId
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.setRefreshing(true)
                    view.showSendProgress(false)
                }
                .doFinally { view.setRefreshing(false) }
                .untilDestroyed(view)
                .subscribe({ comment ->
                    if (comment != null) {
                        view.showChildComment(comment)
                    }
                }, { error ->
                    error.logError()
                    view.showSendError(true, error, text, !lastError.isNullOrEmpty())
                })
        }
    }

    /**
     * Reuses the position left by the last page change as chatAnchorId.
     */
    override fun scrollToComment(id: Long) = updateOldestCommentList(id)

    /**
     * Leaves pagination and parentId untouched. The boolean is only passed through to the view,
     * together with the message id it loaded children for.
     */
    override fun getMiddleChildCommentList(
        objectType: ObjectType,
        newsId: String,
        threadId: String,
        messageId: String,
        chatAnchorId: Boolean,
        sort: CommentSort
    ) {
        launchRequest {
            interactor
                .getMiddleChildCommentList(
                    objectType = objectType,
                    newsId = newsId,
                    messageId = threadId,
                    parentUid = messageId,
                    sort = sort
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showContent(false)
                    view.showProgress(true)
                }
                .doFinally { view.showProgress(false) }
                .untilDestroyed(view)
                .subscribe({ commentList ->
                    view.showChildCommentsFor(messageId, commentList, chatAnchorId)
                },
                    { error ->
                        error.logError()
                        view.showError(true, error)
                    }
                )
        }
    }

    /**
     * Sets the same reset and sort again that updateMiddleCommentList applies itself.
     */
    override fun sendQuestion(inputId: String) {
        resetPaging()
        sort = CommentSort.NEWEST
        updateMiddleCommentList(inputId)
    }

    /**
     * Uses pagination.cursor directly rather than the cursor field. The local copy keeps the
     * cursor that passed the guard, even if the field is replaced before the request runs.
     */
    override fun paginateNextChildCommentList(
        objectType: ObjectType,
        newsId: String,
        threadId: String,
        sort: CommentSort
    ) {
        val pagination = this.pagination ?: return
        if (pagination.hasNextPage && pagination.cursor.isNotEmpty() && !pagination.isLoading) {
            launchRequest {
                interactor
                    .getChildCommentList(
                        objectType = objectType,
                        newsId = newsId,
                        messageId = threadId,
                        sort = sort,
                        cursor = pagination.cursor
                    )
                    .map { (newPagination, list) ->
                        this.pagination = newPagination
                        list
                    }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Marks loading at subscribe time, so a second call made before this one
                        // finishes fails the guard.
                        this.pagination?.setIsLoading(true)
                        view.showContent(false)
                        view.showProgress(true)
                    }
                    .doFinally {
                        // On success this clears the flag on the newly stored pagination; on error
                        // it clears it on the pagination that was marked at subscribe.
                        this.pagination?.setIsLoading(false)
                        view.showProgress(false)
                    }
                    .untilDestroyed(view)
                    .subscribe(
                         {
                            view.showPaginatedComments(it)
                        },
                        { error ->
                            error.logError()
                            view.showError(true, error)
                        }
                    )
            }
        }
    }

    /**
     * Stores the string as parentId for deleteComment; getChildCommentList overwrites it again.
     */
    override fun openUserProfile(userId: String) {
        parentId = userId
    }

    /**
     * Only whether this value is empty is read later, by deleteComment.
     */
    override fun openLink(link: String) {
        lastError = link
    }

    /**
     * The id of the comment the screen starts editing; empty when it goes back to writing.
     */
    override fun openImage(imageUrl: String) {
        replyText = imageUrl
    }

    /**
     * The text of the comment being edited, so that an unchanged edit sends nothing.
     */
    override fun trackEvent(event: String) {
        draftText = event
    }

    /**
     * Reloads the first page, keeping the current sort, unlike sendQuestion.
     */
    override fun refresh() {
        resetPaging()
        updateBestCommentList(0L)
    }
}
