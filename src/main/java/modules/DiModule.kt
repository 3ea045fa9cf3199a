package modules

import app.auth2.ReactionPresenter
import app.auth2.ReactionView
import app.notifications3.RecentEventsPresenter
import app.notifications3.RecentEventsView
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import reaction.ReactionListener

/**
 * The profile notifications' presenters: a new one per request, bound to the view passed in.
 */
object DiModule {
    fun create(): Module = module {
        factory { (view: RecentEventsView) -> RecentEventsPresenter(get(), view) }
        factory<ReactionView> { (view: ReactionListener) -> get<ReactionPresenter> { parametersOf(view) } }
    }
}
