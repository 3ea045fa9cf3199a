/*
 * Builds a minimal SummaryMatchEntity for a match preview from only the season and both sides;
 * every other field keeps the constructor's default.
 */
package app.mapper.match

import app.fragments.MatchEvents
import app.match.summary2.Season
import app.match.summary2.SummaryMatchEntity
import app.match.summary2.Tournament

fun toPreview(match: MatchEvents.Match, sideTeamMapper: SideTeamMapper2): SummaryMatchEntity = match.buildPreview(sideTeamMapper)

/**
 * The tournament's name goes into type, and name is left empty.
 */
private fun MatchEvents.Match.buildPreview(sideTeamMapper: SideTeamMapper2): SummaryMatchEntity = SummaryMatchEntity(
    season = Season(
        tournament = Tournament(
            name = "",
            type = season.tournament.name
        )
    ),
    home = sideTeamMapper.map(home?.fragments?.statTeamMatchSummaryFragment),
    away = sideTeamMapper.map(away?.fragments?.statTeamMatchSummaryFragment)
)
