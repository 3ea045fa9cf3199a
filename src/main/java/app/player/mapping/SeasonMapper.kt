/*
 * DataMapper for seasons: a non-null entity is converted by toModel using the injected
 * TournamentMapper.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.SeasonEntity
import etalon.sports.ru.player.domain.model.SeasonModel

class SeasonMapper(private val tournamentMapper: TournamentMapper): DataMapper<SeasonEntity, SeasonModel>() {
    override fun transform(entity: SeasonEntity?) = entity?.toModel(tournamentMapper)
}
