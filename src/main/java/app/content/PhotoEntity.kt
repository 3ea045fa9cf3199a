package app.content

import com.google.gson.annotations.SerializedName

/**
 * Embedded in News as photo_url, photo_width and photo_height. The size defaults to 0.
 */
data class PhotoEntity(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("width")
    var width: Int = 0,
    @SerializedName("height")
    var height: Int = 0
)
