/*
 * DataMapper wrapper around TournamentDomainToUiFunctions; each non-null assists entity becomes a
 * model, and null stays null.
 */
package app.mapper4

import app.base.DataMapper
import entity.StatisticTopAssistsEntity
import model.StatisticTopAssistsModel

class TournamentDomainToUiMapper :
    DataMapper<StatisticTopAssistsEntity, StatisticTopAssistsModel>() {
    override fun transform(from: StatisticTopAssistsEntity?): StatisticTopAssistsModel? {
        return from?.let { TournamentDomainToUiFunctions.map(from) }
    }
}
