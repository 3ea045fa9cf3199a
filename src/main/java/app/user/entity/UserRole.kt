package app.user.entity

import com.google.gson.annotations.SerializedName

/**
 * A role of a user as cached; [id] is the role's name.
 */
data class UserRole(
    @SerializedName("id")
    val id: String
)
