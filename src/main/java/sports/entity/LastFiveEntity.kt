package sports.entity

import n6.c_2

/**
 * pointsDiff defaults to 0, so an absent value cannot be told apart from zero.
 */
data class LastFiveEntity(
    @field:c_2(
        "pointsDiff"
    )
    val pointsDiff: Int = 0
)
