package app.user.entity

import n6.c_2

/**
 * Both location and its country may be null independently.
 */
data class UserLocationEntity(
    @c_2("country")
    val country: CountryEntity? = null
)
