package app.auth2

import app.base.Analytics
import app.reaction.ReactModel
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction
import reaction.ReactionListener
import reaction.UserReaction

/**
 * A screen that sends reactions through ReactionPresenter under its own names for the outcome, and
 * tracks the reaction errors itself.
 */
interface ReactionsHost : ReactionListener, Analytics {

    /**
     * The reaction failed; userReaction is the one to show again.
     */
    fun onReactionFailed(messageId: String, userReaction: UserReaction, error: Throwable?, type: ObjectType)

    /**
     * The server took the reaction; count is the new signed dislike value.
     */
    fun onCommentReacted(typeAction: ModerationAction, react: ReactModel, userReaction: UserReaction, type: ObjectType, count: Int)

    override fun onReactionSent(typeAction: ModerationAction, react: ReactModel, userReaction: UserReaction, type: ObjectType, level: Int) =
        onCommentReacted(typeAction, react, userReaction, type, level)

    override fun onReactionError(messageId: String, userReaction: UserReaction, throwable: Throwable?, type: ObjectType) =
        onReactionFailed(messageId, userReaction, throwable, type)
}
