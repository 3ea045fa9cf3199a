/*
 * Builds a PlayerModel2 by position from the id and names, with the avatar converted by the
 * supplied mapper.
 */
package app.mapper4

import entity.PlayerEntity
import model.PlayerModel2

object SquadMapper {
    @JvmStatic
    fun map(player: PlayerEntity, mapper: DomainItemToUiMapperSimple) = mapImpl(player, mapper)

    private fun mapImpl(player: PlayerEntity, mapper: DomainItemToUiMapperSimple) = PlayerModel2(
        player.id,
        player.name,
        player.firstName,
        player.lastName,
        mapper.mapNonNull(player.avatar)
    )

}
