package reaction

import app.reaction.ReactModel
import etalon.tribuna.com.enums.ObjectType
import moderation.ModerationAction

/**
 * A screen that sends reactions and hears how they ended.
 */
interface ReactionListener {

    /**
     * The server took the reaction; level is the new signed dislike value.
     */
    fun onReactionSent(typeAction: ModerationAction, react: ReactModel, userReaction: UserReaction, type: ObjectType, level: Int)

    /**
     * The reaction failed; userReaction is the one to show again.
     */
    fun onReactionError(messageId: String, userReaction: UserReaction, throwable: Throwable?, type: ObjectType)
}
