package app.content

import etalon.tribuna.com.enums.TagTypeEnum
import n6.c_2

/**
 * Only type is required; value defaults to null, so readers must handle a missing tag.
 */
data class TagObjectEntity(
    @c_2("type") val type: TagTypeEnum,
    @c_2("value") val value: TagEntity? = null
)
