package standings

import com.google.gson.annotations.SerializedName

/**
 * A team's logo or kit picture in a standing, kept by its main URL.
 */
data class Image(
    @SerializedName("url") val url: String,
)
