package app.content

import com.google.gson.annotations.SerializedName

/**
 * Both logo and kit are non-null images, unlike a tournament's single logo.
 */
data class TagTeamEntity(
    @SerializedName("id") val id: String,
    @SerializedName("logo") val logo: ImageEntity,
    @SerializedName("kit") val kit: ImageEntity
) : TagEntity
