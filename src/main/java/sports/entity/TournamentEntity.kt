package sports.entity

import n6.c_2

/**
 * countryFlag may be null, but name has no default and must be supplied.
 */
data class TournamentEntity(
    @field:c_2("name") val name: String,
    @field:c_2("countryFlag") val countryFlag: String?
)
