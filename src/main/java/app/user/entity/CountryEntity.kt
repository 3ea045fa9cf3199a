/*
 * Describes a country by name, code, ISO-2 code and picture, each mapped from the JSON key of the
 * same name, and none of them nullable.
 */
package app.user.entity

import com.google.gson.annotations.SerializedName

data class CountryEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("iso2")
    val iso2: String,
    @SerializedName("picture")
    val picture: PictureEntity
)
