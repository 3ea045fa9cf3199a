/*
 * Koin module declaring two lazily created singletons, each built from two injected dependencies.
 */
package app.di2

import app.dailybonus.BodyParagraphElementFragment
import dailybonus.DailyBonusInteractor
import dailybonus.DailyBonusUseCase
import org.koin.dsl.module

val dataSourceModule = module {
    single {
        BodyParagraphElementFragment(get(), get())
    }
    // Bound only under the interface type.
    single<DailyBonusUseCase> {
        DailyBonusInteractor(get(), get())
    }
}
