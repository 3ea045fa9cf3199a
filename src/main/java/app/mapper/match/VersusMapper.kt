/*
 * Maps head-to-head totals to TotalStat through toVersus; null totals give null.
 */
package app.mapper.match

import app.base.DataMapper
import app.fragments.MatchEvents
import app.match.summary2.TotalStat

class VersusMapper : DataMapper<MatchEvents.TotalStat, TotalStat>() {

    override fun transform(totalStat: MatchEvents.TotalStat?): TotalStat? = totalStat?.toVersus()
}
