/*
 * Pairs a TagTypeEnum with a TagEntity value that may be null.
 */
package app.content

import etalon.tribuna.com.enums.TagTypeEnum
import com.google.gson.annotations.SerializedName

data class TagObjectEntity(
    @SerializedName("type") val type: TagTypeEnum,
    @SerializedName("value") val value: TagEntity? = null
)
