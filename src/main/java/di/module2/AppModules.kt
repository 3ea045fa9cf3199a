/*
 * Declares Koin factory bindings for the privacy repository, the ads consent store and the main
 * presenter, so each lookup builds a new instance. The module is not created at startup.
 */
package di.module2

import ads.nativead.SharedPrefsKeyValueStore
import app.ads2.AdsConsent
import app.ads2.AdsConsentStore
import app.consent.PrivacyAndTermsRepository
import app.consent.PrivacyView
import app.main.MainPresenter
import app.main.MainView
import org.koin.dsl.module

val appModule = module(createdAtStart = false) {
    factory {
        PrivacyAndTermsRepository(mainPreferences = get())
    }

    // The GDPR request flag, in the ads preferences.
    factory<AdsConsent> {
        AdsConsentStore(adsPreferences = SharedPrefsKeyValueStore(get()))
    }

    // Callers must supply a PrivacyView and a MainView as parameters, in that order; the container
    // resolves every other presenter dependency.
    factory { (privacyView: PrivacyView, view: MainView) ->
        MainPresenter(
            userAuthorizedRepository = get(),
            view = privacyView,
            privacyAndTermsInteractor = get(),
            adsGdprInteractor = get(),
            remoteConfigRepository = get(),
            oldDbCleaner = get(),
            mainView = view
        )
    }
}
