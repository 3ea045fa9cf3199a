package reaction

import app.feed4.PersonalizedFeedStore

/**
 * [ReactionPresenter] of a [ReactionView], on the tags held by the [PersonalizedFeedStore].
 */
class ReactionPresenterImpl(
    private val view: ReactionView,
    private val store: PersonalizedFeedStore
) : ReactionPresenter
