package app.content

import com.google.gson.annotations.SerializedName

/**
 * Internal to its module; values holds an Element, not BlockContent.
 */
internal data class BlockElementEntity(
    @SerializedName("type") val type: String? = null,
    @SerializedName("raw") val raw: String? = null,
    @SerializedName("value") val values: Element? = null,
)
