/*
 * Builds the light season entity from its id and name and maps the non-null tournament fragment
 * through TournamentMapper.mapNonNull, whereas the inline mapSeasonDetail calls mapCountry
 * directly.
 */
package app.mapper

import app.fragments.StatSeasonChildFragment
import sports.entity.LightTournamentSeasonEntity

fun StatSeasonChildFragment.toTournamentStanding(tournamentMapper: TournamentMapper) : LightTournamentSeasonEntity {
    return LightTournamentSeasonEntity(
        id = id,
        name = name,
        tournament = tournamentMapper.mapNonNull(tournament.fragments.tournamentSeasonMatchFramgnet)
    )
}
