/*
 * Declares the network contract for adding or removing a user's reaction to an object, each
 * returning the resulting ReactEntity asynchronously.
 */
package app.auth2

import io.reactivex.Single
import etalon.tribuna.com.enums.ObjectType
import reaction.ReactEntity
import reaction.UserReaction

interface ReactionDataSource {
  fun addReaction(objectType: ObjectType, objectId: String, reactionType: UserReaction, dislikeCount: Int): Single<ReactEntity>

  fun removeReaction(objectType: ObjectType, objectId: String, reactionType: UserReaction, dislikeCount: Int): Single<ReactEntity>
}
