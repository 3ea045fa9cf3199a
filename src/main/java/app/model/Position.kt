package app.model

import com.google.gson.annotations.SerializedName

/**
 * The betting odds of a match: home win, draw and away win.
 */
data class Position(
    @SerializedName("home") val home: Float,
    @SerializedName("draw") val draw: Float,
    @SerializedName("away") val away: Float
)
