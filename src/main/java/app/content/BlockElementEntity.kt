package app.content

import com.google.gson.annotations.SerializedName

/**
 * values holds an Element, not BlockContent.
 */
data class BlockElementEntity(
    @SerializedName("type") val type: String? = null,
    @SerializedName("raw") val raw: String? = null,
    @SerializedName("value") val values: Element? = null,
)
