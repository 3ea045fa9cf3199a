/*
 * Maps a tournament season fragment to a TournamentEntity via toCountry; a null tournament gives
 * null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.TournamentSeasonMatchFragment
import sports.entity.TournamentEntity

class TournamentMapper : DataMapper<TournamentSeasonMatchFragment, TournamentEntity>() {

    override fun transform(tournament: TournamentSeasonMatchFragment?): TournamentEntity? {
        return tournament?.toCountry()
    }
}
