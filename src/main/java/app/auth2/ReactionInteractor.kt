package app.auth2

import app.reaction.ReactModel
import cn.v_2
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import userreaction.UserReaction

/**
 * Обработчик реакций
 */
interface ReactionInteractor {
  /**
   * Emits the mapped model, the reaction the user now holds, and the signed dislike value.
   */
  fun react(
    type: ModerationAction,
    inputObjectType: ObjectType,
    inputReactObjectId: String,
    inputReactionType: UserReaction,
    dislikeCount: Int
  ): v_2<Triple<ReactModel, UserReaction, Int>>
}
