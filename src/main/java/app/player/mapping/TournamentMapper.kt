/*
 * DataMapper from Country to TournamentModel: null stays null, and anything else goes to toModel.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.Country
import etalon.sports.ru.player.domain.model.TournamentModel

class TournamentMapper: DataMapper<Country, TournamentModel>() {
    override fun transform(entity: Country?): TournamentModel? = entity?.toModel()
}
