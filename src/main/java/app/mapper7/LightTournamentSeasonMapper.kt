/*
 * Wraps the light tournament season conversion as a DataMapper. The injected TournamentMapper is
 * passed to the extension, which uses it to convert the nested tournament.
 */
package app.mapper7

import app.base.DataMapper
import etalon.sports.ru.match.domain.model.LightTournamentSeasonModel
import sports.entity.LightTournamentSeasonEntity

class LightTournamentSeasonMapper(private val tournamentMapper: TournamentMapper) :
    DataMapper<LightTournamentSeasonEntity, LightTournamentSeasonModel>() {
    override fun transform(value: LightTournamentSeasonEntity?): LightTournamentSeasonModel? {
        // A null entity yields null without calling tournamentMapper.
        return value?.toLightTournamentSeasonModel(tournamentMapper)
    }
}
