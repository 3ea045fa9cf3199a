/*
 * Turns a StatisticTeamStandingEntity into its model by handing the entity's total field to the
 * given presenter's mapAll and wrapping the result.
 */
package app.mapper4

import entity.StatisticTeamStandingEntity
import model.StatisticTeamStandingModel

object DomainItemToUiFunctions {
    fun map(
        from: StatisticTeamStandingEntity,
        mapper: TeamStandingLinePresenter
    ): StatisticTeamStandingModel {
        return mapInternal(from, mapper)
    }

    private fun mapInternal(
        from: StatisticTeamStandingEntity,
        mapper: TeamStandingLinePresenter
    ): StatisticTeamStandingModel {
        return StatisticTeamStandingModel(mapper.mapAll(from.total))
    }
}
