/*
 * Block image with an optional caption text, a source and a pixel size, where a missing size stays
 * zero.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class ImageEntity(
        @SerializedName("text") val text: String? = null,
        @SerializedName("width") val width: Int = 0,
        @SerializedName("height") val height: Int = 0,
        @SerializedName("source") val source: String? = null
) : BlockContent
