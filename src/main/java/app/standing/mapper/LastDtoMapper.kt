/*
 * DataMapper from one LastFive fragment entry to a RecentResult. Null yields null; otherwise
 * LastDtoMappings does the conversion.
 */
package app.standing.mapper

import app.base.DataMapper
import app.fragments.TeamStandingFragment

class LastDtoMapper : DataMapper<TeamStandingFragment.LastFive, standings.RecentResult>() {
    override fun transform(input: TeamStandingFragment.LastFive?): standings.RecentResult? {
        if (input == null) return null
        return LastDtoMappings.toLastDomain(input)
    }
}
