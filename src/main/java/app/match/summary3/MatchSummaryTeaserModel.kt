/*
 * Holds a match teaser row; id, season, scheduled stamp and sides are fixed, while status, minute,
 * news flag and ad stay mutable.
 */
package app.match.summary3

import app.match.status.MatchStatus
import ads2.CustomAdNativeModel as NativeAdModel
import app.match.summary2.Season
import app.match.summary2.SummarySideTeamEntity
import model.ListItem

/**
 * Mutating any var changes equals and hashCode, because all of them are constructor properties.
 */
data class MatchSummaryTeaserModel(
        val id: String,
        var status: MatchStatus = MatchStatus.UNKNOWN,
        var currentMinute:String,
        val season: Season,
        val scheduledAtStamp: Long,
        val home: SummarySideTeamEntity?,
        val away: SummarySideTeamEntity?,
        var isNewsTeaser: Boolean = false,
        var ad: NativeAdModel? = null
) : ListItem()
