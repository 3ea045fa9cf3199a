package quavizo

import etalon.sports.ru.standing.R
import etalon.sports.ru.standing.model.TeamStandingLineModel

/** Color of a standings row, chosen by the zone the team is in. */
fun TeamStandingLineModel.zoneColor(): Int {
    // Zones not listed here, including a null zone, fall back to the default highlight color from
    // the base module's resources.
    return when (zone) {
        "champions_league" ->
            R.color.standing_champions_league
        "europa_league_qualification" ->
            R.color.standing_europa_league_qualification
        "europa_league" ->
            R.color.standing_europa_league
        "relegation" ->
            R.color.standing_relegation
        else ->
            etalon.sports.ru.base.R.color.default_highlight
    }
}
