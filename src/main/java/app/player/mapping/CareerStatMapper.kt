/*
 * Adapts CareerMapping to DataMapper: a null entity gives null, and any other entity is mapped
 * with the three nested mappers held since construction, so every career uses the same mapper
 * instances.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.StatisticCareerEntity
import etalon.sports.ru.player.domain.model.StatisticCareerModel

class CareerStatMapper(
    private val teamDataMapper: TeamMapper,
    private val playerMapper: TeamPlayerMapper,
    private val loanMapper: TeamLoanMapper
) : DataMapper<StatisticCareerEntity, StatisticCareerModel>() {

    override fun transform(value: StatisticCareerEntity?): StatisticCareerModel? =
        value?.let { item ->
            CareerMapping.mapCareerStat(item, teamDataMapper, playerMapper, loanMapper)
        }
}
