package app.user.entity

import com.google.gson.annotations.SerializedName

/**
 * A picture (a country's flag) by its url.
 */
data class PictureEntity(
    @SerializedName("url")
    val url: String?
)
