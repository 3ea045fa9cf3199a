package app.mapper.match

import app.fragments.MatchEvents
import app.match.summary2.Season
import app.match.summary2.Tournament

fun MatchEvents.Season.toSeason(): Season = buildSeason()

/**
 * Unlike the preview, name and type both come from the tournament (its name: the query reads no type).
 */
private fun MatchEvents.Season.buildSeason(): Season = Season(
    tournament = Tournament(
        name = tournament.name,
        type = tournament.name
    )
)
