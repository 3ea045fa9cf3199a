package chat.presenter

import app.activity.BasePresenter
import app.consent.PrivacyAndTerms
import app.consent.PrivacyView
import etalon.sports.ru.extension.applyCompletableSchedulers
import etalon.sports.ru.extension.applySingleSchedulers
import etalon.sports.ru.extension.logError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class PrivacyAndTermsPresenter constructor(
        private val privacyAndTermsInteractor: PrivacyAndTerms,
        private val view: PrivacyView
) : BasePresenter {

    override val disposables = CompositeDisposable()

    // Set once the acceptance request starts, so it is sent only once
    private var chatsPrivacyAccepted = false

    override fun onStart() {
        super.onStart()

    }

    override fun launchRequest(request: () -> Disposable) = super.launchRequest(request)

    fun acceptChatsPrivacy2() {
        // The flag is set on subscribe, so calls while a request is running are ignored; it is
        // cleared after an error, so a later call sends the acceptance again.
        if (chatsPrivacyAccepted) return
        launchRequest {
            privacyAndTermsInteractor.acceptMainAndChatPrivacy()
                    .applyCompletableSchedulers()
                    .doOnSubscribe { chatsPrivacyAccepted = true }
                    .doOnComplete { chatsPrivacyAccepted = true }
                    .doOnError { chatsPrivacyAccepted = false }
                    .subscribe(view::onPrivacyDeclined, Throwable::logError)
        }
    }

    override fun dispose() {
        super.dispose()
    }

    /**
     * Every call starts a fresh query, and nothing stops overlapping calls each reporting to the
     * view.
     */
    fun isNeedChatsPrivacy2() {
        launchRequest {
            privacyAndTermsInteractor.observeChatPrivacyPending()
                    .applySingleSchedulers()
                    .subscribe({
                        if (!it){
                            view.onPrivacyDeclined()
                        } else {
                            view.onPrivacyAccepted()
                        }
                    }, Throwable::logError)
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
