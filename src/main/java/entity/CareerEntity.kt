/*
 * Gson model of a roster career record, whose player may be absent.
 */
package entity

import com.google.gson.annotations.SerializedName

data class CareerEntity(
    @SerializedName("player") val player: PlayerEntity?,
)
