package app.di4

import app.player.career.ZenriNoPresenter
import app.player.career.ZenriNoView
import org.koin.core.module.Module
import org.koin.dsl.module
import player.stats.ui.PlayerSeasonStatsMapper

internal val detailModule =
    module{
        // New presenter per request; the view must come in as a parameter, e.g.
        // parametersOf(view).
        factory{ (view: ZenriNoView) ->
            ZenriNoPresenter(
                view,
                get(),                          //PlayerSeasonStatsMapper
            )
        }
        // One mapper instance shared by all presenters.
        single { PlayerSeasonStatsMapper() }
    }

/**
 * The module of the player's career screen (app.player.career), loaded by ZenriNoFragment.
 */
fun getModule(): Module = detailModule
