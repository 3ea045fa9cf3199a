package etalon.sports.ru.player.domain.model

import java.io.Serializable

/**
 * A team of a career, season or match row; type is "club" or "national_team".
 */
data class TeamModel(
    val id: String?,
    val name: String?,
    val logo: AvatarModel,
    val kit: AvatarModel,
    val type: String?
) : Serializable
