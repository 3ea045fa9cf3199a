/*
 * DataMapper wrapper for match fragments: it keeps the side mapper and forwards each non-null
 * Match to RosterEntityToDomainFunctions, returning null otherwise.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.MatchEntity

class RosterEntityToDomainMapper(private val mapper: TournamentDataMapper) :
    DataMapper<TeamStatFragment.Match, MatchEntity>() {
    override fun transform(from: TeamStatFragment.Match?): MatchEntity? {
        return from?.let { RosterEntityToDomainFunctions.map(from, mapper) }
    }
}
