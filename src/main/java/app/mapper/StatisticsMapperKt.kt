/*
 * Copies each per-match counter into a StatisticTeamMatchEntity and puts 0 in place of any missing
 * value. A team with no reported fouls therefore shows 0 fouls rather than null, and possession
 * defaults to 0 the same way.
 */
package app.mapper

import app.fragments.StatTeamMatchStatFragment
import app.statistic.StatisticTeamMatchEntity

fun StatTeamMatchStatFragment.toStatistics(): StatisticTeamMatchEntity {
    return StatisticTeamMatchEntity(
        offsides = offsides ?: 0,
        shotsOnTarget = shotsOnTarget ?: 0,
        shotsOffTarget = shotsOffTarget ?: 0,
        cornerKicks = cornerKicks ?: 0,
        fouls = fouls ?: 0,
        yellowCards = yellowCards ?: 0,
        redCards = redCards ?: 0,
        penaltiesMissed = penaltiesMissed ?: 0,
        ballPossession = ballPossession ?: 0
    )
}
