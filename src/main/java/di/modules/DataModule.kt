package di.modules

import ads.AdsInteractor
import ads.AdsRepository
import ads.DefaultAdsProvider
import ads.NoAdsRepository
import android.preference.PreferenceManager
import app.api.BettingRepository
import app.api.BettingSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

internal val dataModule = module {
    single<AdsRepository> { NoAdsRepository() }
    // The IAB TCF consent keys that the ads read live in the default preferences.
    single<AdsInteractor> {
        DefaultAdsProvider(get(), get(), PreferenceManager.getDefaultSharedPreferences(androidContext()), get())
    }
    // Factory, so each BettingSource lookup builds a new BettingRepository.
    factory<BettingSource> {
        BettingRepository(
            adsRepository = get<AdsRepository>()
        )
    }
}
