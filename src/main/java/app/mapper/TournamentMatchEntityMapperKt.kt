package app.mapper

import app.comments.Tournament
import sports.entity.TournamentMatchEntity

fun Tournament.toTournamentMatch(
    tournamentMapper: TournamentMapper,
    matchMapper: TeamDetailMapper
): TournamentMatchEntity {
    // Reads the tournament, then always fails without building an entity.
    tournament
    throw NullPointerException()
}
