package events.model

import app.match.summary2.StatisticPlayerEntity
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Base for the player event variants; matchTime comes from TimedEvent.
 */
open class PlayerEvent() : TimedEvent() {
    /** player involved in the event. */
    @JsonKey("player")
    var player: StatisticPlayerEntity? = null

    @JsonKey("team")
    var team: String? = null

    var note: String? = null

}

/** A goal scored by the player. */
class GoalEvent : PlayerEvent()

/** A goal scored from the penalty spot. */
class PenaltyGoalEvent : PlayerEvent()

/** A goal into the player's own net. */
class OwnGoalEvent : PlayerEvent()

/** A penalty that the player missed. */
class MissedPenaltyEvent : PlayerEvent()

/** A yellow card shown to the player. */
class YellowCardEvent : PlayerEvent()

/** The player's second yellow card, which sends him off. */
class SecondYellowCardEvent : PlayerEvent()

/** A straight red card. */
class RedCardEvent : PlayerEvent()

/** The player came on as a substitute. */
class SubstitutionInEvent : PlayerEvent()

/** The player was substituted off. */
class SubstitutionOutEvent : PlayerEvent()
