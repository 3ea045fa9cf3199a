/*
 * Registers the complaint feature with Koin. The repository and interactor are singletons built
 * from injected dependencies. Each presenter request creates a new instance bound to the
 * ComplaintView passed as a parameter.
 */
package app.di.feed

import app.complaint.ComplaintInteractor
import app.complaint.ComplaintInteractorImpl
import app.complaint.ComplaintPresenter
import app.complaint.ComplaintPresenterImpl
import app.complaint.ComplaintRepository
import app.complaint.ComplaintRepositoryImpl
import app.complaint.ComplaintView
import org.koin.dsl.module

val module = module {
    single {
        ComplaintRepositoryImpl(
            apollo = get(),
            mainPreferences = get()
        ) as ComplaintRepository
    }
    single {
        ComplaintInteractorImpl(
            repository = get(),
        ) as ComplaintInteractor
    }
    // The view arrives as a parameter at the injection site, not from the graph.
    factory { (view: ComplaintView) ->
        ComplaintPresenterImpl(
            interactor = get(),
            view = view,
        ) as ComplaintPresenter
    }
}
