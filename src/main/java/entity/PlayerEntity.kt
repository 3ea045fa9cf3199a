package entity

import n6.c_2

/**
 * All fields are non-null, and the avatar reuses the BlogAuthorInfoModel type.
 */
data class PlayerEntity(
    @c_2("id") val id: String,
    @c_2("name") val name: String,
    @c_2("firstName") val firstName: String,
    @c_2("lastName") val lastName: String,
    @c_2("avatar") val avatar: BlogAuthorInfoModel,
)
