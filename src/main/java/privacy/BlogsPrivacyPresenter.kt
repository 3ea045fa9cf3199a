/*
 * Connects a blogs screen to the privacy-and-terms interactor and to JSON status strings returned
 * after publishing or creating a post. Privacy checks and acceptance go through the interactor,
 * and the outcome is reported back through BlogsPrivacyView callbacks. Post status strings are
 * parsed with Gson into response objects on the io scheduler and delivered on the main thread.
 * Failures are logged, and the view gets an error message only from showWysiwyg. The
 * blogsPrivacyAccepted flag is the only mutable state and guards acceptBlogsPrivacy against
 * repeated calls.
 */
package privacy

import blog.CreateBlogPostResponse
import blog.PublishedBlogPostResponse
import io.reactivex.Single
import com.google.gson.Gson
import app.consent.PrivacyAndTerms
import etalon.sports.ru.blogs.create.other.WysiwygException
import etalon.sports.ru.extension.applyCompletableSchedulers
import etalon.sports.ru.extension.applySingleSchedulers
import etalon.sports.ru.extension.logError
import app.activity.BasePresenter

class BlogsPrivacyPresenter(
    private val gson: Gson,
    private val privacyAndTermsInteractor: PrivacyAndTerms,
    private val view: BlogsPrivacyView
) : BasePresenter {

    private companion object {
        /** текста статуса о написании поста в бвлогах */
        const val POST_PUBLISHED = "PUBLISHED"
    }

    /** true, если принятие условий уже запущено или завершено */
    private var blogsPrivacyAccepted = false

    /**
     * The disposables getter returns this same instance on every access.
     */
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override val disposables: io.reactivex.disposables.CompositeDisposable get() = compositeDisposable

    /** показать диалог с условиями */
    fun reloadPrivacy() {
        view.showPrivacyDialog()
    }

    /** принимает ли пользователь условия использования лент или еще нет */
    fun isNeedBlogsPrivacy() {
        launchRequest {
            // An emitted true calls onPrivacyAccepted and false calls onPrivacyDeclined; on error
            // only a log entry is written and the view gets no callback.
            privacyAndTermsInteractor.observeBlogsPrivacyPending()
                .applySingleSchedulers()
                .subscribe({
                    if (!it) {
                        view.onPrivacyDeclined()
                    } else {
                        view.onPrivacyAccepted()
                    }
                }, {
                    it.logError()
                })
        }
    }

    /** открыть опубликованную статью */
    fun openPublishedPost(status: String) {
        launchRequest {
            // Parsing runs on the io scheduler because subscribeOn applies to the whole chain,
            // including this just and the following map.
            Single.just(status)
                .map { json ->
                    gson.fromJson(json, PublishedBlogPostResponse::class.java)
                }
                .doOnSuccess {
                    // A response with isOK false becomes an error, so neither openPost nor
                    // openPostInBrowser runs and the failure is only logged.
                    if (!it.isOK) {
                        throw Throwable(it.toString())
                    }
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // For example, postStatus "PUBLISHED" opens the article in the app; any other
                    // status opens the same articleID in the browser.
                    if (isPublished(it)) {
                        view.openPost(it.articleID)
                    } else {
                        view.openPostInBrowser(it.articleID)
                    }
                }, {
                    it.logError()
                })
        }
    }

    private fun isPublished(result: PublishedBlogPostResponse): Boolean {
        return result.postStatus == POST_PUBLISHED
    }

    /** Показать дилог создания поста  */
    fun showWysiwyg(status: String) {
        launchRequest {
            // A response that is not OK is turned into WysiwygException carrying its error, so it
            // reaches the error branch below.
            Single.just(status)
                .map { json -> gson.fromJson(json, CreateBlogPostResponse::class.java) }
                .doOnSuccess { if (!it.isOK) throw WysiwygException(it.error) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    view.showWysiwygSuccess()
                }, {
                    // The error codes WAITING and NOT_AUTHORIZED are only logged; other failures,
                    // including Gson parse errors, show localizedMessage, or an empty string when
                    // it is null.
                    if (!isWaitingOrNotAuthorized(it)) {
                        view.showErrorMessage(it.localizedMessage ?: "")
                    }
                    it.logError()
                })
        }
    }

    /**
     * Only WysiwygException is inspected; any other throwable type returns false.
     */
    private fun isWaitingOrNotAuthorized(it: Throwable): Boolean {
        if (it is WysiwygException) {
            if (it.response.error == "WAITING") return true
            if (it.response.error == "NOT_AUTHORIZED") return true
        }
        return false
    }

    fun acceptBlogsPrivacy() {
        // The flag is set on subscribe and nothing in this class resets it, so later calls return
        // immediately, even if the request failed.
        if (blogsPrivacyAccepted) return
        launchRequest {
            privacyAndTermsInteractor.acceptMainAndBlogsPrivacy()
                .applyCompletableSchedulers()
                .doOnSubscribe { blogsPrivacyAccepted = true }
                .doOnComplete {
                    blogsPrivacyAccepted = true
                }
                .subscribe({
                    view.onPrivacyDeclined()
                }, {
                    it.logError()
                })
        }
    }
}
