/*
 * Tournament tag value holding an id and a single Logo.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class TagTournamentEntity(
    @SerializedName("id") val id: String,
    @SerializedName("logo") val logo: Logo,
) : TagEntity
