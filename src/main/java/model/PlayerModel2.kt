package model

import com.google.gson.annotations.SerializedName

/**
 * Every field carries a SerializedName annotation whose key matches the property name, so renaming a property
 * leaves the key unchanged.
 */
data class PlayerModel2(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("lastName")
        val lastName: String,
        @SerializedName("avatar")
        val avatar: AvatarInfo
) {
    override fun toString(): String =
            "PlayerModel(id=$id, name=$name, firstName=$firstName, lastName=$lastName, avatar=$avatar)"
}
