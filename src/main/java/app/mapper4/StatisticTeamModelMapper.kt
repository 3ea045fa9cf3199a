/*
 * Converts a TournamentEntity into a TournamentModel via StatisticTeamPresentationMapper, and
 * returns null when given null.
 */
package app.mapper4

import app.base.DataMapper
import entity.TournamentEntity
import model.TournamentModel

class StatisticTeamModelMapper : DataMapper<TournamentEntity, TournamentModel>() {
    override fun transform(entity: TournamentEntity?) = when (entity) {
        is TournamentEntity -> StatisticTeamPresentationMapper.map(entity)
        else -> null
    }
}
