/*
 * One structured-body block: type, raw text and a value parsed as BlockContent, each nullable.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class BlockBodyEntity(
    @SerializedName("type") val type: String? = null,
    @SerializedName("raw") val raw: String? = null,
    @SerializedName("value") val values: BlockContent? = null,
)
