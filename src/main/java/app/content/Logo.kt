package app.content

import com.google.gson.annotations.SerializedName

/**
 * The image of a tagged player, team or tournament, by its url.
 */
data class Logo(
    @SerializedName("url") val url: String?
)
