/*
 * Season standings split into untyped, mutable total, home and away lists.
 */
package app.standings.model

data class TeamStandingModel(
    val idSeason: String,
    val totalList: MutableList<Any>,
    val homeList: MutableList<Any>,
    val awayList: MutableList<Any>
)
