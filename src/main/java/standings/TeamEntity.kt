package standings

import n6.c_2

/**
 * No field has a default or allows null; each must be supplied.
 */
data class TeamEntity(
    @c_2("id") val id: String,
    @c_2("name") val name: String,
    @c_2("logo") val logo: Image,
    @c_2("kit") val kit: Image,
    @c_2("lastFive") val lastFiveList: List<LastEntity>,
)
