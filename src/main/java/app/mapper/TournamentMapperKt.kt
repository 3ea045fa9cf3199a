/*
 * Builds a TournamentEntity from the name and the country's main picture, which is null if absent.
 */
package app.mapper

import app.fragments.TournamentSeasonMatchFragment
import sports.entity.TournamentEntity

fun TournamentSeasonMatchFragment.toCountry(): TournamentEntity {
    return TournamentEntity(name, country?.picture?.main)
}
