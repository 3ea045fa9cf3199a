package app.auth2

import cn.v_2
import etalon.tribuna.com.enums.ObjectType
import reaction.ReactEntity
import userreaction.UserReaction

/**
 * Both calls take identical arguments; the interactor sends only DELETE through removeReaction.
 */
interface ReactionDataSource {
  fun addReaction(objectType: ObjectType, objectId: String, reactionType: UserReaction, dislikeCount: Int): v_2<ReactEntity>

  fun removeReaction(objectType: ObjectType, objectId: String, reactionType: UserReaction, dislikeCount: Int): v_2<ReactEntity>
}
