/*
 * Maps a TeamStatFragment.Tournament into a TournamentEntity via StatisticTeamEntityMapper. Null
 * input returns null, and the class holds no state.
 */
package app.mapper4

import app.base.DataMapper
import app.fragments.TeamStatFragment
import entity.TournamentEntity

class StatisticTeamDataMapper : DataMapper<TeamStatFragment.Tournament, TournamentEntity>() {

    override fun transform(entity: TeamStatFragment.Tournament?) = when (entity) {
        is TeamStatFragment.Tournament -> StatisticTeamEntityMapper.map(entity)
        else -> null
    }
}
