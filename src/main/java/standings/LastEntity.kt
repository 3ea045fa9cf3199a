package standings

import n6.c_2

/**
 * Built without an argument, pointsDiff is 0, its only field.
 */
data class LastEntity(
    @c_2("pointsDiff") val pointsDiff: Int = 0,
)
