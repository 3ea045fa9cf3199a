/*
 * Holds the avatar's "main" value as read from JSON; null when the key is absent.
 */
package app.user.entity

import com.google.gson.annotations.SerializedName

data class AvatarEntity(
    @SerializedName("main")
    val main: String?
)
