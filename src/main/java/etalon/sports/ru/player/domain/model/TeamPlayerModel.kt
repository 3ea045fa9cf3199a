package etalon.sports.ru.player.domain.model

import java.io.Serializable
import model.PlayerPosition

/**
 * The player of a squad row.
 */
data class TeamPlayerModel(
    val id: String?,
    val name: String,
    val firstName: String,
    val lastName: String,
    val avatar: AvatarModel,
    val position: PlayerPosition
) : Serializable
