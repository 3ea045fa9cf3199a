package app.content

import n6.c_2

/**
 * Element-side counterpart of UnknownBodyEntity; raw defaults to null when absent.
 */
data class UnknownElementEntity(
        @c_2("raw")
        val raw: String? = null
) : Element()
