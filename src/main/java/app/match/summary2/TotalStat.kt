package app.match.summary2

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

/**
 * Head-to-head totals of the two teams.
 */
data class TotalStat(
    @Embedded(prefix = "stat_")
    @SerializedName("stat") val stat: StatValues = StatValues()
)
