package app.match.summary2

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

/**
 * The season a match belongs to, known here only by its tournament.
 */
data class Season(
    @Embedded(prefix = "tournament_")
    @SerializedName("tournament") val tournament: Tournament = Tournament()
)
