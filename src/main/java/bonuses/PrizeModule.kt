package bonuses

import etalon.sports.ru.ads.betting.DailyBonusRepository
import etalon.sports.ru.ads.betting.NoDailyBonusRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The source of the daily bonus prizes.
 */
object PrizeModule {
    fun create(): Module = module {
        single<DailyBonusRepository> { NoDailyBonusRepository() }
    }
}
