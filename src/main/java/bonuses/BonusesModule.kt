package bonuses

import app.di2.dataSourceModule
import org.koin.core.module.Module

/**
 * The daily bonus of a screen: its controller and use case.
 */
object BonusesModule {
    fun create(): Module = dataSourceModule
}
