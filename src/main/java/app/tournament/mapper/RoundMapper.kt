/*
 * Exposes mapRound as a DataMapper from a fragment TeamSeason to RoundEntity, passing the injected
 * TournamentMapper for its seasons; null input gives null.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.fragments.StatTeamFragment
import app.tournament.entity.RoundEntity

class RoundMapper(
    private val mapper: TournamentMapper
) : DataMapper<StatTeamFragment.TeamSeason, RoundEntity>() {
    override fun transform(input: StatTeamFragment.TeamSeason?): RoundEntity? {
        return input?.let {
            mapRound(input, mapper)
        }
    }
}
