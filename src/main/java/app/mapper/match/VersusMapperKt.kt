/*
 * Copies the head-to-head matches, win, draw and loss counts into StatValues, with any null count
 * set to 0. For example, a null stat gives all four as 0.
 */
package app.mapper.match

import app.fragments.MatchEvents
import app.match.summary2.StatValues
import app.match.summary2.TotalStat

fun MatchEvents.TotalStat.toVersus(): TotalStat = buildVersus()

private fun MatchEvents.TotalStat.buildVersus(): TotalStat = TotalStat(
    stat = StatValues(
        matches = stat?.matches ?: 0,
        win = stat?.win ?: 0,
        draw = stat?.draw ?: 0,
        loss = stat?.loss ?: 0
    )
)
