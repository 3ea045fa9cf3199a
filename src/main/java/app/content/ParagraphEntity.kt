/*
 * Paragraph block content: a Gson-mapped element list, empty when none is given.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class ParagraphEntity(
    @SerializedName("elements")
    val elements: List<BlockElementEntity> = emptyList()
) : BlockContent
