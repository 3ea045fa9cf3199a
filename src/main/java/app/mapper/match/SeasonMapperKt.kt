package app.mapper.match

import app.fragments.MatchEvents
import app.match.summary2.Season
import app.match.summary2.Tournament

fun MatchEvents.Lineup.toSeason(): Season = buildSeason()

/**
 * Unlike the preview, name and type both come from the tournament.
 */
private fun MatchEvents.Lineup.buildSeason(): Season = Season(
    tournament = Tournament(
        name = tournament.name,
        type = tournament.type
    )
)
