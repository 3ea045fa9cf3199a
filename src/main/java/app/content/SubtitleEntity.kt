/*
 * Subtitle block content; text may be null, and level defaults to 0.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class SubtitleEntity(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("level")
    val level: Int = 0
) : BlockContent
