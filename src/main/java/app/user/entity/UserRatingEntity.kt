package app.user.entity

import n6.c_2

/**
 * Stored under prefix rating_ as columns rating_rating and rating_position.
 */
data class UserRatingEntity(
    @c_2("rating")
    val rating: String,
    @c_2("position")
    val position: String
)
