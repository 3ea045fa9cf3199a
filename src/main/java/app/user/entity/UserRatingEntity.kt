/*
 * Pairs a user's rating and position, both kept as strings from JSON.
 */
package app.user.entity

import com.google.gson.annotations.SerializedName

data class UserRatingEntity(
    @SerializedName("rating")
    val rating: String,
    @SerializedName("position")
    val position: String
)
