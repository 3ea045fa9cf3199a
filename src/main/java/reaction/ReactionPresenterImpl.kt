/*
 * Drives the tag-choice screen. Each method wraps one store call in launchRequest, moves it onto
 * schedulers, and sends success to a ReactionView method and failure to showError. disposables is
 * the container that BasePresenter requires.
 */
package reaction

import app.feed4.PersonalizedFeedStore
import etalon.sports.ru.extension.applyCompletableSchedulers
import etalon.sports.ru.extension.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * [ReactionPresenter] of a [ReactionView], on the tags held by the [PersonalizedFeedStore].
 */
class ReactionPresenterImpl(
    private val view: ReactionView,
    private val store: PersonalizedFeedStore
) : ReactionPresenter {

    override val disposables = CompositeDisposable()

    override fun loadTags() = launchRequest {
        store.getItems().applySchedulers().subscribe(view::showTags, view::showError)
    }

    override fun setTagSelected(isSelected: Boolean, tagId: String) = launchRequest {
        // A Completable carries no value, so the view only refreshes the rows it already shows.
        store.setTagSelected(isSelected, tagId).applyCompletableSchedulers().subscribe(view::updateTags, view::showError)
    }

    override fun saveTags() = launchRequest {
        store.getFeedSettings().applySchedulers().subscribe(view::onTagsSaved, view::showError)
    }
}
