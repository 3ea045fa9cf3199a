/*
 * Koin module that builds a new ZenriNoPresenter for each request from the caller's view and one
 * shared PlayerSummaryItemsMapper.
 */
package app.di4

import app.zenrino.ZenriNoPresenter
import app.zenrino.ZenriNoView
import org.koin.dsl.module
import player.stats.ui.PlayerSummaryItemsMapper

internal val searchModule =
    module {
        factory{ (view: ZenriNoView) ->
            ZenriNoPresenter(view, get()) //ZenriNoView, PlayerSummaryItemsMapper
        }
        single{ PlayerSummaryItemsMapper() }
    }
