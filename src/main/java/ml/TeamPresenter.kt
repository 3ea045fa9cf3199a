/*
 * Loads feed pages through the interactor and pushes results and loading, refreshing, empty and
 * error states into the HomeView. A null teamId selects loadBlogs; a non-null teamId selects
 * loadComments for that id, and this choice applies to both refresh and pagination. Each request
 * is wrapped in launchRequest, subscribed on the io scheduler and observed on the Android main
 * thread, so every view call runs on the UI thread. Refresh always fetches page 1 and shows
 * results with showItems, while pagination fetches the requested page and hands it to showList.
 */
package ml

import android.os.Build
import app.blogs.BlogFeedUseCase
import etalon.sports.ru.extension.logError
import app.prefs2.Preferences
import app.activity.BasePresenter

class TeamPresenter(private val teamId: String?, private val interactor: BlogFeedUseCase, mainPreferences: Preferences, private val view: HomeView) : BasePresenter {

    /**
     * Preference-backed values; sendLink passes sessionToken, lang and team to the view on older
     * devices.
     */
    private val sessionToken by mainPreferences.stringPreference("session_token", "")
    private val team by mainPreferences.stringPreference("team_endpoint", "juventus")
    val lang by mainPreferences.stringPreference("lang", "it")

    /**
     * Overrides the BasePresenter property with a new CompositeDisposable for each presenter
     * instance.
     */
    override val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Refresh path when teamId is set: fetches the first page of comments for the given id.
     */
    private fun loadBlogPost(id: String) {
        launchRequest {
            this.interactor.loadComments(id, page = 1)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Clears any earlier error or empty state before the request starts, so a
                        // retry after a failure does not leave the old error visible.
                        view.setRefreshing(true)
                        view.showError(false)
                        view.setEmpty(false)
                        view.setLoading(true)
                    }
                    .doFinally { view.setLoading(false) }
                    .doOnSuccess {
                        // A page of fewer than 20 items stops the refresh indicator; for example,
                        // 15 items ends refreshing, while exactly 20 leaves it on.
                        if (it.size < 20)
                            view.setRefreshing(false)
                    }
                    .subscribe({
                        with(view) {
                            // An empty result only marks the view empty and skips showItems;
                            // otherwise the list is copied into a MutableList<Any>.
                            setEmpty(it.isEmpty())
                            if (it.isNotEmpty())
                                showItems(it.toMutableList<Any>())
                        }
                    }, {
                        // On failure the error is logged and shown; doFinally still clears the
                        // loading indicator.
                        it.logError()
                        view.showError(true, it)
                    })
        }
    }

    /**
     * Refresh path when teamId is null: the same flow as loadBlogPost, but fetching the first page
     * of blogs.
     */
    private fun loadCurrentUser() {
        launchRequest {
            this.interactor.loadBlogs(page = 1)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        view.setRefreshing(true)
                        view.showError(false)
                        view.setEmpty(false)
                        view.setLoading(true)
                    }
                    .doFinally { view.setLoading(false) }
                    .doOnSuccess {
                        if (it.size < 20)
                            view.setRefreshing(false)
                    }
                    .subscribe({
                        with(view) {
                            setEmpty(it.isEmpty())
                            if (it.isNotEmpty())
                                showItems(it.toMutableList<Any>())
                        }
                    }, {
                        it.logError()
                        view.showError(true, it)
                    })
        }
    }

    /**
     * The share URL comes from the interactor's remote config, not from the caller.
     */
    fun shareItem(id: String, title: String?, body: String?) {
        view.shareItem(id, title, body, url = interactor.getRemoteConfigUrl())
    }

    /**
     * Uses the same teamId rule as refresh, so paging continues the same feed.
     */
    fun loadPaginatedItems(page: Int) {
        when (teamId) {
            null -> loadPaginatedC(page)
            else -> loadPaginatedB(teamId, page)
        }
    }

    /**
     * Unlike refresh, this never turns refreshing on or calls setEmpty(true); an empty page is
     * passed straight to showList.
     */
    private fun loadPaginatedB(id: String, page: Int) {
        launchRequest {
            this.interactor.loadComments(id, page = page).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        view.showError(false)
                        view.setEmpty(false)
                        view.setLoading(true)
                    }
                    .doFinally { view.setLoading(false) }
                    .doOnSuccess {
                        if (it.size < 20)
                            view.setRefreshing(false)
                    }
                    .subscribe(view::showList) {
                        it.logError()
                        view.showError(true, it)
                    }
        }
    }

    /**
     * Blog-feed counterpart of loadPaginatedB, used when teamId is null.
     */
    private fun loadPaginatedC(page: Int) {
        launchRequest {
            this.interactor.loadBlogs(page = page)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        view.showError(false)
                        view.setEmpty(false)
                        view.setLoading(true)
                    }
                    .doFinally { view.setLoading(false) }
                    .doOnSuccess {
                        if (it.size < 20)
                            view.setRefreshing(false)
                    }
                    .subscribe(view::showList) {
                        it.logError()
                        view.showError(true, it)
                    }
        }
    }

    /**
     * Always restarts from page 1, using the same teamId rule as loadPaginatedItems.
     */
    override fun refresh() {
        when (teamId) {
            null -> loadCurrentUser()
            else -> loadBlogPost(teamId)
        }
    }


    /**
     * Below API level N, the view gets the link together with the session token, lang and team
     * through shareLink; on N and later, only showLink is called.
     */
    fun sendLink(link: String? = null) {
        when (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            true -> view.shareLink(sessionToken, lang, team, link = link)
            else -> view.showLink(link)
        }
    }
}
