/*
 * Maps a CurrentTournamentsEntity to a CurrentTournamentsModel. It keeps the TournamentType as is
 * and converts the season with the injected CurrentSeasonModelMapper.
 */
package app.mapper4

import app.base.DataMapper
import entity.CurrentTournamentsEntity
import model.CurrentTournamentsModel

class CurrentSeasonModelPresenter(private val mapper: CurrentSeasonModelMapper) :
    DataMapper<CurrentTournamentsEntity, CurrentTournamentsModel>() {

    /**
     * A null entity yields null instead of a model.
     */
    override fun transform(entity: CurrentTournamentsEntity?): CurrentTournamentsModel? = when (entity) {
        is CurrentTournamentsEntity -> CurrentTournamentsModel(
            type = entity.type,
            currentSeason = mapper.map(entity.currentSeason)
        )
        else -> null
    }
}
