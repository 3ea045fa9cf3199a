/*
 * Holds a row for another match: its id, status, scheduled time, current minute as text, nullable
 * home and away sides, and its events.
 */
package app.match.summary3

import app.match.status.MatchStatus
import app.match.summary2.SummarySideTeamEntity
import events.model.EventEntity
import model.ListItem

data class MatchOtherTourModel(
    val id:String,
    val status: MatchStatus,
    val scheduledAt: Long,
    val currentMinute:String,
    val home: SummarySideTeamEntity?,
    val away: SummarySideTeamEntity?,
    val eventList: List<EventEntity>
) : ListItem()
