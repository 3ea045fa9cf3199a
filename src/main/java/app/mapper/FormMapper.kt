/*
 * Maps a team's LastFive fragment to a LastFiveEntity. A null fragment gives null; otherwise the
 * work goes to toForm.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.StatTeamChildFragment
import sports.entity.LastFiveEntity

class FormMapper : DataMapper<StatTeamChildFragment.LastFive, LastFiveEntity>() {
    override fun transform(lastFive: StatTeamChildFragment.LastFive?): LastFiveEntity? {
        return lastFive?.toForm()
    }
}
