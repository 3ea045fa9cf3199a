/*
 * Block content for a Dugout embed, holding its source and pixel size; both sizes default to zero.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class DugoutEntity(
        @SerializedName("source")
        val source: String? = null,
        @SerializedName("width") val width: Int = 0,
        @SerializedName("height") val height: Int = 0
) : BlockContent
