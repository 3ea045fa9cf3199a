/*
 * Koin module for the app.player.career2 presenter: each request must pass a ZenriNoView and gets
 * a new presenter, while LastMatchesItemsMapper is shared.
 */
package app.di4

import app.player.career2.ZenriNoPresenter
import app.player.career2.ZenriNoView
import org.koin.dsl.module
import player.stats.ui.LastMatchesItemsMapper

internal val settingsModule =
    module{
        factory{ (view: ZenriNoView) ->
            ZenriNoPresenter(
                view,
                get(),                  //LastMatchesItemsMapper
            )
        }
        single { LastMatchesItemsMapper() }
    }
