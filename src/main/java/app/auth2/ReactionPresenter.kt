/*
 * Exposes reaction submission to the screen. It calls the interactor inside launchRequest, applies
 * schedulers and loading handling, and forwards either the interactor's triple or the error to the
 * ReactionListener.
 */
package app.auth2

import etalon.sports.ru.extension.applySchedulers
import etalon.sports.ru.extension.logError
import etalon.tribuna.com.enums.ObjectType
import io.reactivex.disposables.CompositeDisposable
import moderation.ModerationAction
import reaction.ReactionListener
import reaction.UserReaction

class ReactionPresenter(
  private val interactor: ReactionInteractor,
  private val view: ReactionListener
) : ReactionView {

  override val disposables = CompositeDisposable()


  override fun submitReaction(
    typeAction: ModerationAction,
    type: ObjectType,
    objectId: String,
    userReaction: UserReaction,
    dislikeCount: Int
  ) {
    launchRequest {
      interactor.react(typeAction, type, objectId, userReaction, dislikeCount)
        .applySchedulers()
        .handleLoading(view)
        .subscribe(
          { (react, newReaction, newDislike) ->
            view.onReactionSent(typeAction, react, newReaction, type, newDislike)
          },
          { error ->
            val reaction = when (typeAction) {
              // On failure the view gets NONE for RATE, the submitted reaction for DELETE, and its
              // opposite() for REVERSE, together with the object id and error; the error is then
              // logged.
              ModerationAction.RATE -> UserReaction.NONE
              ModerationAction.DELETE -> userReaction
              ModerationAction.REVERSE -> userReaction.opposite()
            }
            view.onReactionError(objectId, reaction, error, type)
            logError(error)
          }
        )
    }
  }
}
