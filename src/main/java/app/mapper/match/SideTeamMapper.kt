/*
 * DataMapper over a match that delegates to toPreview with the held SideTeamMapper2. A null match
 * returns null without calling toPreview.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.MatchEvents
import app.match.summary2.SummaryMatchEntity

class SideTeamMapper(
    private val sideTeamMapper: SideTeamMapper2,
) : DataMapper<MatchEvents.Match, SummaryMatchEntity>() {

    override fun transform(match: MatchEvents.Match?, ): SummaryMatchEntity? =
        match
            ?.let {
                toPreview(it, sideTeamMapper)
            }
}
