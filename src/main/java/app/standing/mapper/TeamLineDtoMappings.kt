/*
 * Builds one domain StandingLine from a table-row fragment. The counts and points are copied field
 * by field, current_outcome becomes currentOutcome, and the nested team fragment goes through
 * TeamDtoMapper.
 */
package app.standing.mapper

import app.fragments.StatTeamStandingLine
import standings.StandingLine

object TeamLineDtoMappings {
    fun toTeamLineDomain(line: StatTeamStandingLine, teamMapper: TeamDtoMapper): StandingLine {
        return createTeamLineDomain(line, teamMapper)
    }

    private fun createTeamLineDomain(line: StatTeamStandingLine, teamMapper: TeamDtoMapper): StandingLine {
        // line.team and its fragments are read without null checks.
        return StandingLine(
            rank = line.rank,
            played = line.played,
            win = line.win,
            draw = line.draw,
            loss = line.loss,
            goalsFor = line.goalsFor,
            goalsAgainst = line.goalsAgainst,
            points = line.points,
            currentOutcome = line.current_outcome,
            team = teamMapper.mapNonNull(line.team.fragments.statTeamStandingFragment)
        )
    }
}
