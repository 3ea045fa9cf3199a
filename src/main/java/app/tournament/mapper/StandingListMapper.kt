/*
 * Adapts mapStandingList to DataMapper, so a fragment TeamStanding becomes a StandingListEntity
 * with the injected NameMapper converting each row; null gives null.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.fragments.StatSeasonFragment
import app.tournament.entity.StandingListEntity

class StandingListMapper(private val mapper: NameMapper) : DataMapper<StatSeasonFragment.TeamStanding, StandingListEntity>() {
    override fun transform(input: StatSeasonFragment.TeamStanding?): StandingListEntity? {
        return input?.let {
            mapStandingList(input, mapper)
        }
    }
}
