/*
 * Names the period a match is in, and its phase type.
 */
package events.model

import com.google.gson.annotations.SerializedName as JsonKey
import sports.entity.MatchPhase

class PeriodInfo() : Event {

    /**
     * Starts at 0 rather than null, unlike periodType.
     */
    @JsonKey("period")
    var period: Int? = 0

    @JsonKey("periodType")
    var periodType: MatchPhase? = null

}
