package entity

import n6.c_2

/**
 * The player is nullable, so a career may come without one.
 */
data class CareerEntity(
    @c_2("player") val player: PlayerEntity?,
)
