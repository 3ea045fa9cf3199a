/*
 * Adapts DomainItemToUiFunctions to the DataMapper contract and holds the presenter that the
 * function needs.
 */
package app.mapper4

import app.base.DataMapper
import entity.StatisticTeamStandingEntity
import model.StatisticTeamStandingModel

class DomainItemToUiMapper(private val mapper: TeamStandingLinePresenter)
    : DataMapper<StatisticTeamStandingEntity, StatisticTeamStandingModel>() {
    override fun transform(from: StatisticTeamStandingEntity?): StatisticTeamStandingModel? {
        // A null entity gives null without the presenter being used.
        return from?.let { DomainItemToUiFunctions.map(from, mapper) }
    }
}
