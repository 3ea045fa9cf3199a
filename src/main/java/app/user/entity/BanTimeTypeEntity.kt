package app.user.entity

import n6.c_2

/**
 * If until is null, Room restores the embedding value as null.
 */
data class BanTimeTypeEntity(
    @c_2("until")
    val until: String?
)
