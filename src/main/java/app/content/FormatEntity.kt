/*
 * Inline text styling read from JSON, where missing keys leave bold and italic off and color null.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class FormatEntity(
        @SerializedName("bold")
        val bold: Boolean = false,
        @SerializedName("italic")
        val italic: Boolean = false,
        @SerializedName("color")
        val color: String? = null
)
