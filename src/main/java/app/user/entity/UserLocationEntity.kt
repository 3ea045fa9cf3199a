/*
 * Wraps an optional country for a user's location, null by default.
 */
package app.user.entity

import com.google.gson.annotations.SerializedName

data class UserLocationEntity(
    @SerializedName("country")
    val country: CountryEntity? = null
)
