/*
 * Koin factory: each request builds a new privacy presenter for the given view.
 */
package di2

import org.koin.dsl.module
import privacy.BlogsPrivacyPresenter
import privacy.BlogsPrivacyView

val module = module {
    factory { (view: BlogsPrivacyView) ->
        BlogsPrivacyPresenter(
            get(),
            get(),
            view
        )
    }
}
