/*
 * DataMapper for a year's stats that delegates a non-null entity to toModel, which converts its
 * teams with YearTeamMapper.
 */
package app.player.mapping

import app.base.DataMapper
import app.entity.StatByYearTeamEntity
import etalon.sports.ru.player.domain.model.StatByYearTeamModel

class StatByYearTeamMapper(private val yearTeamMapper: YearTeamMapper): DataMapper<StatByYearTeamEntity, StatByYearTeamModel>() {
    override fun transform(entity: StatByYearTeamEntity?) = entity?.toModel(yearTeamMapper)
}
