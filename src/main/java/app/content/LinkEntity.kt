/*
 * Inline link element that pairs its display text with an href target and optional FormatEntity
 * styling.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class LinkEntity(
        @SerializedName("text") val text: String? = null,
        @SerializedName("href") val href: String? = null,
        @SerializedName("format") val format: FormatEntity? = null
) : Element()
