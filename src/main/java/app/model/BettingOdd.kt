package app.model

import com.google.gson.annotations.SerializedName

/**
 * One betting market of a match; odd is null when the match has no odds in it.
 */
data class BettingOdd(
    @SerializedName("hxa") val odd: Position?,
    @SerializedName("bookmaker") val bookmaker: Ad? = null
)
