/*
 * Photo pixel size read from the width and height keys, with no default for either.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class MetaInfoPhotoEntity(
        @SerializedName("width")
        val width: Int,
        @SerializedName("height")
        val height: Int)
