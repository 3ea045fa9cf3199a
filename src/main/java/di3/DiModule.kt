/*
 * Koin module for comments. The presenter and both repositories are factories, built anew on each
 * injection, while the two message mappers are singles shared by every consumer of the container.
 */
package di3

import app.comments3.CommentsPresenter
import app.comments3.CommentsView
import app.message.mapper.MessageEntityMapper
import app.message.mapper.MessageModelMapper
import history.HistoryRepository
import org.koin.dsl.module
import profile.ProfileCommentsRepository

val commentsModule = module {
    // The view and id are not in the graph and must be supplied as injection parameters in this
    // order; the third argument is resolved from the container by type.
    factory<CommentsPresenter> { (view: CommentsView, id: String) ->
        CommentsPresenter(
            view,
            id,
            get()
        )
    }
    single<MessageEntityMapper> {
        MessageEntityMapper(
            get(),
            get()
        )
    }
    single<MessageModelMapper> { MessageModelMapper(
            get(),
            get()
        )}
    factory<HistoryRepository> {
        HistoryRepository(
            get(),
            get()
        )
    }
    factory<ProfileCommentsRepository> {
        ProfileCommentsRepository(
            get(),
            get()
        )
    }
}
