/*
 * Keeps the year unchanged and turns the entity's teams list into models with
 * YearTeamMapper.mapAll.
 */
package app.player.mapping

import app.entity.StatByYearTeamEntity
import etalon.sports.ru.player.domain.model.StatByYearTeamModel

internal fun StatByYearTeamEntity.toModel(yearTeamMapper: YearTeamMapper) = buildModel(yearTeamMapper)

private fun StatByYearTeamEntity.buildModel(yearTeamMapper: YearTeamMapper) = StatByYearTeamModel(
    year = this.year,
    teams = yearTeamMapper.mapAll(this.teams)
)
