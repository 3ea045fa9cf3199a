/*
 * Builds a PlayerEntity from a TeamStatFragment.Player. It copies the id and the three name fields
 * in constructor order and converts the avatar's logo fragment with the supplied mapper's
 * mapNonNull.
 */
package app.mapper4

import app.fragments.TeamStatFragment
import entity.PlayerEntity

object LastFiveEntityToDomainFunctions {
    fun map(
        from: TeamStatFragment.Player,
        mapper: EntityItemToDomainMapper
    ): PlayerEntity {
        return mapInternal(from, mapper)
    }

    private fun mapInternal(
        from: TeamStatFragment.Player,
        mapper: EntityItemToDomainMapper
    ): PlayerEntity {
        return PlayerEntity(
            from.id,
            from.name,
            from.firstName,
            from.lastName,
            mapper.mapNonNull(from.avatar.fragments.logoFragment)
        )
    }
}
