package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * One nationality of a player, shown by its flag.
 */
data class NationalityModel(
    val flag: AvatarModel
) : Serializable
