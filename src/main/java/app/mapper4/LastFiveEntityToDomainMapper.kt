/*
 * DataMapper wrapper for player fragments: it keeps the logo mapper and forwards each non-null
 * Player to LastFiveEntityToDomainFunctions, returning null for null.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.PlayerEntity

class LastFiveEntityToDomainMapper(private val mapper: EntityItemToDomainMapper) :
    DataMapper<TeamStatFragment.Player, PlayerEntity>() {
    override fun transform(from: TeamStatFragment.Player?): PlayerEntity? {
        return from?.let { LastFiveEntityToDomainFunctions.map(from, mapper) }
    }
}
