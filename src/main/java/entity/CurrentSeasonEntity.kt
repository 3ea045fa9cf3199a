package entity

import n6.c_2

/**
 * All fields are non-null, unlike the nullable season in CurrentTournamentsEntity.
 */
data class CurrentSeasonEntity(
    @c_2("id") val id: String,
    @c_2("name") val name: String,
    @c_2("tournament") val tournament: TournamentEntity,
    @c_2("teamStanding") val teamStanding: TeamStandingEntity,
)
