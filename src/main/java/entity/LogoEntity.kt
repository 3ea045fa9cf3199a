package entity

import com.google.gson.annotations.SerializedName

/**
 * An image of a player or team, by its main address.
 */
data class LogoEntity(
    @SerializedName("main") val main: String,
)
