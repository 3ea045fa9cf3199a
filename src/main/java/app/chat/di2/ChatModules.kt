/*
 * Registers four mapper singletons in a Koin module; MatchMapper and OddsMarketMapper each take
 * one dependency resolved by get().
 */
package app.chat.di2

import app.mapping2.LogoMapper
import app.mapping2.MatchMapper
import app.mapping2.OddsMapper
import app.mapping2.OddsMarketMapper
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    single { MatchMapper(get()) }

    single { OddsMapper() }

    single { OddsMarketMapper(get()) }

    single { LogoMapper() }
}
