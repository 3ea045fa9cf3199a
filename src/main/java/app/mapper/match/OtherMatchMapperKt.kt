/*
 * Builds a compact MatchListItem for another match. It copies the id, converts the status with
 * toMatchStatus and scheduledAtStamp to a Long, and maps home and away through SideTeamMapper2,
 * passing null for a missing side.
 */
package app.mapper.match

import app.fragments.MatchEvents
import app.match.summary2.MatchListItem
import app.matchutil.toMatchStatus

fun MatchEvents.Player3.toOtherMatch(sideTeamMapper: SideTeamMapper2): MatchListItem = buildOtherMatch(sideTeamMapper)

private fun MatchEvents.Player3.buildOtherMatch(sideTeamMapper: SideTeamMapper2): MatchListItem = MatchListItem(
    id = id,
    status = matchStatus.toMatchStatus(),
    scheduledAt = scheduledAtStamp.toLong(),
    home = sideTeamMapper.map(home?.fragments?.statTeamMatchSummaryFragment),
    away = sideTeamMapper.map(away?.fragments?.statTeamMatchSummaryFragment)
)
