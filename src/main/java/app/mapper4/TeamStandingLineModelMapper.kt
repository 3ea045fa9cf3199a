package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.MatchEntity

class TeamStandingLineModelMapper(private val mapper: RosterEntityToDomainMapper) :
    DataMapper<TeamStatFragment.LastFive, MatchEntity>() {

    override fun transform(entity: TeamStatFragment.LastFive?) = when (entity) {
        is TeamStatFragment.LastFive -> TeamStandingLineEntityConverter.map(entity, mapper)
        // Together with the is-branch, this covers every input, so no else branch is needed.
        null -> null
    }
}
