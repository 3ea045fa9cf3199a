package di.modules

import ads.AdsRepository
import app.api.BettingRepository
import app.api.BettingSource
import org.koin.dsl.module

internal val dataModule = module {
    // Factory, so each BettingSource lookup builds a new BettingRepository.
    factory<BettingSource> {
        BettingRepository(
            adsRepository = get<AdsRepository>()
        )
    }
}
