package events.model

import app.match.summary2.StatisticPlayerEntity
import com.google.gson.annotations.SerializedName as JsonKey
import sports.entity.MatchPhase

/**
 * Only constructor fields take part in equals, hashCode, copy and toString; inherited matchTime
 * does not.
 */
data class EventScoreChangeEntity(

        @JsonKey("team")
        val team: String? = null,

        @JsonKey("period")
        val period: Int? = null,

        @JsonKey("periodType")
        val periodType: MatchPhase? = null,

        @JsonKey("goalScorer")
        var goalScorer: StatisticPlayerEntity? = null,

        @JsonKey("assist")
        val assist: StatisticPlayerEntity? = null

) : TimedEvent() {

    /**
     * Body properties like note are left out of data-class equality and copy.
     */
    var note: String? = null

    /**
     * Starts false and is not carried over by copy().
     */
    var isConfirmed: Boolean = false

    /**
     * The score after this goal, as the goal row shows it.
     */
    var score: String? = null

}

/** A goal that changes the score, with its scorer and assistant. */
typealias ScoreChangeEvent = EventScoreChangeEntity
