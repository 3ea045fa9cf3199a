package app.content

import com.google.gson.annotations.SerializedName

/**
 * Internal; itemList defaults to empty, never null.
 */
internal data class BulletListEntity(
    @SerializedName("type") val type: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("items") val itemList: List<Paragraph> = emptyList(),
) : BlockContent
