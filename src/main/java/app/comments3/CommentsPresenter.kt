/*
 * Fetches a user's history in pages of 20 on the io scheduler and hands the accumulated results to
 * the view on the main thread. reload restarts from page 1 with an empty list, and loadNextPage
 * advances the page; nothing is fetched until one of them is called. Each request resets the
 * view's error, refresh and loading states when it subscribes.
 */
package app.comments3

import app.activity.BasePresenter
import mainthread.MainSchedulerProvider
import schedulers.SchedulerProvider
import etalon.sports.ru.extension.logError
import history.HistoryRepository
import io.reactivex.disposables.CompositeDisposable

class CommentsPresenter(
        private val view: CommentsView,
        private val userId: String,
        private val interactor: HistoryRepository
) : BasePresenter {

    private var page: Int = 1
    private val comments = ArrayList<Any>()
    override val disposables = CompositeDisposable()


    private fun loadComments() {
        launchRequest {
            interactor.getHistory(userId, page, 20)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainSchedulerProvider.mainThread())
                    .doOnSubscribe {
                        view.showError(false, null)
                        view.setRefreshing(false)
                        view.showLoading(true)
                    }
                    .doFinally { view.showLoading(false) }
                    .doOnError { logError(it) }
                    .subscribe({
                        // Pages are appended, so showComments receives every item loaded since the
                        // last reload, not just the newest page.
                        comments.addAll(it)

                        if (comments.isEmpty())
                            view.setRefreshing(false)
                        else
                            view.showComments(comments)

                    }) {
                        view.showError(true, it)
                    }
        }
    }

    fun reload() {
        page = 1
        comments.clear()
        loadComments()
    }

    fun getUserId() = userId

    fun loadNextPage() {
        page++
        loadComments()
    }
}
