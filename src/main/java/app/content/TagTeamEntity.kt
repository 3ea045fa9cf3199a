/*
 * Team tag value holding an id and two Logo values, logo and kit.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class TagTeamEntity(
    @SerializedName("id") val id: String,
    @SerializedName("logo") val logo: Logo,
    @SerializedName("kit") val kit: Logo
) : TagEntity
