/*
 * Carries a ban's end time as the raw "until" string, with no date parsing.
 */
package app.user.entity

import com.google.gson.annotations.SerializedName

data class BanTimeTypeEntity(
    @SerializedName("until")
    val until: String?
)
