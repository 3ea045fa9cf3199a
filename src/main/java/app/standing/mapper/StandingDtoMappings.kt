/*
 * Builds the domain TeamStanding from a query result by copying idSeason and reducing each of the
 * three line lists to their fragments for TeamLineDtoMapper.
 */
package app.standing.mapper

import app.comments.StandingGetByIdQuery
import standings.TeamStanding

object StandingDtoMappings {
    fun toStandingDomain(
        teamStanding: StandingGetByIdQuery.TeamStanding,
        lineMapper: TeamLineDtoMapper
    ): TeamStanding {
        return createStandingDomain(teamStanding, lineMapper)
    }

    private fun createStandingDomain(
        teamStanding: StandingGetByIdQuery.TeamStanding,
        lineMapper: TeamLineDtoMapper
    ): TeamStanding {
        // The three lists are read without a null check of their own. For example, total [line,
        // null, line without fragment] reaches mapAll as a single fragment.
        return TeamStanding(
            idSeason = teamStanding.idSeason,

            // Пустые строки и строки без фрагмента пропускаются
            total = lineMapper.mapAll(
                teamStanding.total.mapNotNull { it?.fragments?.statTeamStandingLine }
            ),

            home = lineMapper.mapAll(
                teamStanding.home.mapNotNull { it?.fragments?.statTeamStandingLine }
            ),

            away = lineMapper.mapAll(
                teamStanding.away.mapNotNull { it?.fragments?.statTeamStandingLine }
            )
        )
    }
}
