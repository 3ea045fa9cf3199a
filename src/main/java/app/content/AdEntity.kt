package app.content

import app.enums.AdSize
import n6.c_2

/**
 * Size is the only field and is non-null.
 */
data class AdEntity(
    @c_2("size") val size: AdSize,
) : BlockContent
