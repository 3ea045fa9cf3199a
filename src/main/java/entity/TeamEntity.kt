/*
 * Gson model of a team with its id, its name, a logo image and a kit image, both stored as
 * LogoEntity.
 */
package entity

import com.google.gson.annotations.SerializedName

data class TeamEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: LogoEntity,
    @SerializedName("kit") val kit: LogoEntity,
)
