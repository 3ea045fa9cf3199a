package app.content

import n6.c_2

/**
 * order is its own field, separate from the option's position in the list.
 */
data class PollOptionEntity(
    @c_2("id")
    val id: String,
    @c_2("text")
    val text: String,
    @c_2("votesCount")
    val votesCount: Int,
    @c_2("order")
    val order: Int,
    @c_2("percents")
    val percents: Int
)
