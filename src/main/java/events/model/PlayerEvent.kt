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

/** A corner kick taken by the player's team. */
class CornerKickEvent : PlayerEvent()

/** The player was injured and left the pitch. */
class InjuryEvent : PlayerEvent()

/** The player came back on after an injury. */
class InjuryReturnEvent : PlayerEvent()

/** The player was caught offside. */
class OffsideEvent : PlayerEvent()

/** A second yellow card and the red card that follows it, shown to the player. */
class YellowRedCardEvent : PlayerEvent()

/** A shot that missed the goal; only its match time is kept. */
class ShotOffTargetEvent : TimedEvent()

/** A shot on goal; only its match time is kept. */
class ShotOnTargetEvent : TimedEvent()
