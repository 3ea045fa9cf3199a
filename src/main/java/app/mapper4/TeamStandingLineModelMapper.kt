/*
 * Maps a TeamStatFragment.LastFive into a LastFiveMatchEntity through
 * TeamStandingLineEntityConverter and the injected RosterEntityToDomainMapper. Null input returns
 * null.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.LastFiveMatchEntity

class TeamStandingLineModelMapper(private val mapper: RosterEntityToDomainMapper) :
    DataMapper<TeamStatFragment.LastFive, LastFiveMatchEntity>() {

    override fun transform(entity: TeamStatFragment.LastFive?) = when (entity) {
        is TeamStatFragment.LastFive -> TeamStandingLineEntityConverter.map(entity, mapper)
        else -> null
    }
}
