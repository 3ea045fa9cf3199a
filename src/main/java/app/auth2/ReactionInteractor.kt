/*
 * Defines the single entry point that sends a reaction action and returns, together, the mapped
 * model, the resulting reaction and an adjusted count.
 */
package app.auth2

import app.reaction.ReactModel
import io.reactivex.Single
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

/**
 * Обработчик реакций
 */
interface ReactionInteractor {
  fun react(
    type: ModerationAction,
    inputObjectType: ObjectType,
    inputReactObjectId: String,
    inputReactionType: UserReaction,
    dislikeCount: Int
  ): Single<Triple<ReactModel, UserReaction, Int>>
}
