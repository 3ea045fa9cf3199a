/*
 * Declares the presenter contract for submitting a reaction, adding this action to the
 * BasePresenter members.
 */
package app.auth2

import app.activity.BasePresenter
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.UserReaction

interface ReactionView : BasePresenter {
  fun submitReaction(
    typeAction: ModerationAction,
    type: ObjectType,
    objectId: String,
    userReaction: UserReaction,
    dislikeCount: Int
  )
}
