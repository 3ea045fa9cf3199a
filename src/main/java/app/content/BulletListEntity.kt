package app.content

import com.google.gson.annotations.SerializedName

/**
 * itemList defaults to empty, never null.
 */
data class BulletListEntity(
    @SerializedName("type") val type: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("items") val itemList: List<ParagraphEntity> = emptyList(),
) : BlockContent
