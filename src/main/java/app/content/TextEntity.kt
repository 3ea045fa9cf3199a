/*
 * A nullable text run with a nullable format, usable wherever an Element is expected.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class TextEntity(
    @SerializedName("text") val text: String? = null,
    @SerializedName("format") val format: FormatEntity? = null,
) : Element()
