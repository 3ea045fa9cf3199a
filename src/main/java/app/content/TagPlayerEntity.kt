/*
 * Player tag value holding an id, an avatar, name and lastName, plus a showInPlayerScreen flag,
 * each read through its SerializedName key.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class TagPlayerEntity(
    @SerializedName("id") val id: String,
    @SerializedName("avatar") val avatar: Logo,
    @SerializedName("name") val name: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("showInPlayerScreen") val showInPlayerScreen: Boolean,
) : TagEntity {
}
