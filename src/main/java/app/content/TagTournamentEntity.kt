package app.content

import n6.c_2

/**
 * Only an id and logo, both required.
 */
data class TagTournamentEntity(
    @c_2("id") val id: String,
    @c_2("logo") val logo: ImageEntity,
) : TagEntity
