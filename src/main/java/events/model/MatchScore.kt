/*
 * Carries the score within a numbered period and its phase type, with both sides starting at zero.
 */
package events.model

import com.google.gson.annotations.SerializedName as JsonKey
import sports.entity.MatchPhase

class MatchScore() : Event {

    @JsonKey("period")
    var period: Int? = null

    @JsonKey("periodType")
    var periodType: MatchPhase? = null

    /**
     * Non-null, so it stays 0 unless the homeScore key sets it.
     */
    @JsonKey("homeScore")
    var homeScore: Int = 0

    @JsonKey("awayScore")
    var awayScore: Int = 0
}
