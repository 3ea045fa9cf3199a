package app.user.entity

import n6.c_2

/**
 * When embedded under prefix avatar_, main is stored as avatar_main.
 */
data class AvatarEntity(
    @c_2("main")
    val main: String?
)
