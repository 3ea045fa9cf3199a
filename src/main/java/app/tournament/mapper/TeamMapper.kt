/*
 * Adapts mapTeam to DataMapper, so a season fragment's Tournament becomes a TeamEntity; a null
 * input returns null.
 */
package app.tournament.mapper

import app.base.DataMapper
import app.fragments.StatSeasonFragment
import app.tournament.entity.TeamEntity

class TeamMapper : DataMapper<StatSeasonFragment.Tournament, TeamEntity>() {
    override fun transform(input: StatSeasonFragment.Tournament?): TeamEntity? {
        return input?.let {
            mapTeam(input)
        }
    }
}
