/*
 * Routes a reaction action to the data source and maps the returned entity to ReactModel. It then
 * derives the reaction state and a signed count, which the caller receives alongside the model.
 */
package app.auth2

import app.reaction.ReactModel
import io.reactivex.Single
import etalon.tribuna.com.enums.ObjectType
import mapper.StandingLineDomainMapper
import moderation.ModerationAction
import reaction.ReactEntity
import reaction.UserReaction

/**
 * Обработчик реакций
 */
class ReactionInteractorImpl(
  private val repository: ReactionDataSource,
  private val reactMapper: StandingLineDomainMapper
) : ReactionInteractor {

  // Any reaction other than a like counts negatively
  private fun signedChange(reactionType: UserReaction, value: Int): Int =
    if (reactionType != UserReaction.LIKE) -value else value

  /**
   * DELETE goes to removeReaction; every other action (RATE, REVERSE) goes to addReaction with the
   * same arguments.
   */
  private fun sendReaction(
    type: ModerationAction,
    objectType: ObjectType,
    objectId: String,
    reactionType: UserReaction,
    dislikeCount: Int
  ): Single<ReactEntity> {
    return if (type == ModerationAction.DELETE) {
      repository.removeReaction(objectType, objectId, reactionType, dislikeCount)
    } else {
      repository.addReaction(objectType, objectId, reactionType, dislikeCount)
    }
  }

  override fun react(
    type: ModerationAction,
    inputObjectType: ObjectType,
    inputReactObjectId: String,
    inputReactionType: UserReaction,
    dislikeCount: Int
  ): Single<Triple<ReactModel, UserReaction, Int>> {
    return sendReaction(type, inputObjectType, inputReactObjectId, inputReactionType, dislikeCount)
      .map(reactMapper::mapNonNull)
      .map {
        val newReaction = if (type == ModerationAction.DELETE) UserReaction.NONE else inputReactionType
        // The when has no else branch, so a new ModerationAction value needs a branch here. With
        // dislikeCount 3: RATE with DISLIKE gives -3, DELETE with LIKE gives -3, DELETE with
        // DISLIKE gives 3, and REVERSE with LIKE gives 4.
        val newDislike = when (type) {
          ModerationAction.RATE -> signedChange(inputReactionType, dislikeCount)
          ModerationAction.DELETE -> signedChange(inputReactionType, -dislikeCount)
          ModerationAction.REVERSE -> signedChange(inputReactionType, dislikeCount + 1)
        }
        Triple(it, newReaction, newDislike)
      }
  }
}
