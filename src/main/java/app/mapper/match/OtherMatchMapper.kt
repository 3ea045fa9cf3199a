/*
 * Maps a MatchEvents.Player3 entry to a MatchListItem through toOtherMatch, using SideTeamMapper2
 * for both sides; null gives null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.MatchEvents
import app.match.summary2.MatchListItem

class OtherMatchMapper(
    private val sideTeamMapper: SideTeamMapper2
) : DataMapper<MatchEvents.Player3, MatchListItem>() {

    override fun transform(match: MatchEvents.Player3?): MatchListItem? = match?.toOtherMatch(sideTeamMapper)
}
