/*
 * Runs the main screen's startup checks and routes each result to a view. The reactive methods
 * wrap one repository or interactor call in launchRequest and apply the scheduler extensions.
 * Results go to PrivacyView or MainView, and errors are only logged. The remote config and cleanup
 * methods call their collaborators directly, without schedulers. The only mutable state is the
 * privacyAccepted flag and the disposables container.
 */
package app.main

import app.activity.BasePresenter
import app.ads2.AdsConsent
import app.config2.ConfigSource
import app.consent.PrivacyAndTerms
import app.consent.PrivacyView
import app.user.UserRepository
import cleanup.OldDbCleaner
import etalon.sports.ru.extension.applyCompletableSchedulers
import etalon.sports.ru.extension.applySingleSchedulers
import etalon.sports.ru.extension.logError
import feedaction.UserRecentEventEntity
import io.reactivex.disposables.CompositeDisposable

internal class MainPresenter(
    private val userAuthorizedRepository: UserRepository,
    private val view: PrivacyView,
    private val privacyAndTermsInteractor: PrivacyAndTerms,
    private val adsGdprInteractor: AdsConsent,
    private val remoteConfigRepository: ConfigSource,
    private val oldDbCleaner: OldDbCleaner,
    private val mainView: MainView
) : BasePresenter {
    /**
     * In-memory guard for acceptPrivacy2; set once the accept request is subscribed and cleared
     * if it fails, so repeat calls send no second request while one is in flight or done.
     */
    private var privacyAccepted: Boolean = false
    override val disposables: CompositeDisposable = CompositeDisposable()

    fun loadRecentEvents() {
        launchRequest {
            userAuthorizedRepository.getUserNotificationList()
            .applySingleSchedulers()
            .subscribe(
                {data ->
                    if (data.isNotEmpty()) {
                        // An empty list skips counting. For example, three unwatched entities plus
                        // one watched one give a count of 3. The view is told only when the count
                        // is above zero.
                        val count: Int = data.countPendingEvents()
                        if (count > 0) {
                            mainView.showPendingEvents(count)
                        }
                    }
                },
                { it.logError() }
            )
        }
    }

    fun checkAdsGdprConsent() {
        launchRequest {
            // The rejected-consent prompt shows only while the interactor reports that the GDPR
            // request has not yet been made, and saveAdsGdprConsent records that it has.
            adsGdprInteractor.isGdprRequested().applySingleSchedulers().subscribe(
                {gdprShown ->
                    if (!gdprShown) {
                        mainView.showConsentRejected()
                    }
                },
                {it.logError()}
            )
        }
    }

    fun saveAdsGdprConsent() {
        // Success does nothing and failures are only logged, so callers get no signal that the
        // flag was stored.
        launchRequest {adsGdprInteractor.setGdprRequested().applyCompletableSchedulers().subscribe({}, {it.logError()})}
    }

    fun checkMainPrivacyNeeded() {
        launchRequest {
            privacyAndTermsInteractor.observeMainPrivacyPending().applySingleSchedulers()
                .subscribe(
                    {pending ->
                        if (!pending) {
                            view.onPrivacyDeclined()
                        } else {
                            view.onPrivacyAccepted()
                        }
                    },
                    {it.logError()}
                )
        }
    }

    fun acceptPrivacy2() {
        // For example, the first call finds the flag false, subscribes and sets it, and a second
        // call made meanwhile returns here. If the first call errors, a third call sends the
        // request again.
        if (privacyAccepted) { return }
        launchRequest {
            privacyAndTermsInteractor.acceptMainPrivacy()
                .applyCompletableSchedulers()
                .doOnSubscribe { privacyAccepted = true }
                .doOnComplete { privacyAccepted = true }
                .doOnError { privacyAccepted = false }
                .subscribe(
                    {view.onPrivacyDeclined()},
                    {it.logError()}
                )
        }
    }

    fun showRemoteConfigDialog() {
        if (remoteConfigRepository.isBuildSupported()) {
            mainView.showUpdateDialog()
        }
    }

    fun showRemoteMessage() {
        mainView.showMessage(remoteConfigRepository.message())
    }

    fun cleanOldDatabase() {
        // This is called directly, outside launchRequest and without schedulers.
        oldDbCleaner.removeDatabases()
    }

    // Counts recent events that have not been watched yet.
    private fun List<Any>.countPendingEvents(): Int {
        // Items of other types are skipped rather than rejected, so two entities, one with a null
        // watchedAt, plus one other object give 1.
        return count { it is UserRecentEventEntity && it.watchedAt == null }
    }
}
