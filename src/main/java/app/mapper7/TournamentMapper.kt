/*
 * Turns a TournamentEntity into a TournamentModel through the extension. It needs no
 * collaborators, and a null entity maps to null.
 */
package app.mapper7

import app.base.DataMapper
import etalon.sports.ru.match.domain.model.TournamentModel
import sports.entity.TournamentEntity

class TournamentMapper() : DataMapper<TournamentEntity, TournamentModel>() {
    override fun transform(value: TournamentEntity?): TournamentModel? {
        return value?.toTournamentModel()
    }
}
