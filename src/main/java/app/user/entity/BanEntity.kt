/*
 * Models a ban as a required type plus optional timing, which Room flattens into columns with the
 * "ban_time_type_" prefix.
 */
package app.user.entity

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class BanEntity(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    @Embedded(prefix = "ban_time_type_")
    val value: BanTimeTypeEntity?
)
