/*
 * Describes one kick in a penalty shootout: who took it, for which team, and its PlayerStatus
 * outcome.
 */
package events.model

import app.match.summary2.StatisticPlayerEntity
import com.google.gson.annotations.SerializedName as JsonKey
import status.PlayerStatus

/**
 * When built in Kotlin without a status, status is PlayerStatus.NOT_TAKEN_YET, so a kick not yet
 * taken needs no status argument.
 */
data class EventPenaltyShootoutEntity(

        @JsonKey("player")
        val player: StatisticPlayerEntity? = null,

        @JsonKey("team")
        val team: String? = null,

        /** @see PlayerStatus */

        @JsonKey("status")
        val status: PlayerStatus? = PlayerStatus.NOT_TAKEN_YET

) : Event

/** One kick of a penalty shootout. */
typealias PenaltyShootoutEvent = EventPenaltyShootoutEntity
