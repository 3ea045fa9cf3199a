/*
 * Turns reaction actions and failed reaction attempts into analytics event maps.
 * buildReactionEvent maps the moderation action to a verb and packs the reaction type, material
 * type, verb and object id into one four-part event. The error helpers pick a like or dislike
 * event and attach an error description. For other reaction types they return null or send
 * nothing.
 */
package reaction.analytics

import android.content.Context
import app.analytics2.AnalyticsEvent
import app.analytics2.describeError
import app.analytics2.errorDescription
import app.base.Analytics
import app.reaction.ReactModel
import reaction.UserReaction
import moderation.ModerationAction

/**
 * Analytics events mapping for app.reaction
 */

fun buildReactionEvent (
    typeAction: ModerationAction,
    react: ReactModel,
    typeMaterial: String
): Map<String, Any?>
    = AnalyticsEvent.REACTION_EVENT_BUILDER.buildEventQuad(
        react.reactionType.name.lowercase(),
        typeMaterial,
        when (typeAction) {
            // The when has no else, so it must cover every ModerationAction, and a new constant
            // will not compile until it gets its own verb.
            ModerationAction.RATE       -> "set"
            ModerationAction.REVERSE    -> "reverse"
            ModerationAction.DELETE     -> "undo"
        },
        react.objectID
    )


/**
 * Builds the content-error map from errorDescription(error) with no Context. The sender functions
 * below use context.describeError instead.
 */
fun buildReactionErrorEvent(
    reactionType: UserReaction,
    error: Throwable?
): Map<String, Any?>?
    = when(reactionType) {
        UserReaction.LIKE       -> AnalyticsEvent.REACTION_LIKE_CONTENT_TRY.buildEventWith(errorDescription(error))
        UserReaction.DISLIKE    -> AnalyticsEvent.REACTION_DISLIKE_CONTENT_TRY.buildEventWith(errorDescription(error))
        else                    -> null
    }

fun Analytics.sendCommentReactionError(
    reactionType: UserReaction,
    context:Context,
    error: Throwable?
){
    // Only LIKE and DISLIKE comment failures are tracked. Any other reaction type falls through
    // and sends nothing.
    when(reactionType){
        UserReaction.LIKE->{
            trackEvent(AnalyticsEvent.REACTION_LIKE_COMMENT_TRY.buildEventWith(context.describeError(error)))
        }
        UserReaction.DISLIKE->{
            trackEvent(AnalyticsEvent.REACTION_DISLIKE_COMMENT_TRY.buildEventWith(context.describeError(error)))
        }
        else -> {}
    }
}

fun Analytics.sendContentReactionError(
    reactionType: UserReaction,
    context:Context,
    error: Throwable?
){
    // Sends the same two content events that buildReactionErrorEvent builds, but with a
    // Context-based error description.
    when(reactionType){
        UserReaction.LIKE ->
            trackEvent(AnalyticsEvent.REACTION_LIKE_CONTENT_TRY.buildEventWith(context.describeError(error)))
        UserReaction.DISLIKE ->
            trackEvent(AnalyticsEvent.REACTION_DISLIKE_CONTENT_TRY.buildEventWith(context.describeError(error)))
        else -> {}
    }
}
