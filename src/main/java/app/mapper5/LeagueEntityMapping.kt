/*
 * Builds a league Tag from a query tournament, preferring the data of its stat tournament when the
 * statObject carries one.
 */
package app.mapper5

import etalon.tribuna.com.enums.TagFeedType
import app.comments.TopTagListQuery
import model.Tag

internal object LeagueEntityMapping {

    fun toLeagueModel(tournament: TopTagListQuery.Tournament): Tag = mapLeague(tournament)

    private fun mapLeague(tournament: TopTagListQuery.Tournament): Tag {
        val id = tournament.id
        val title = tournament.title
        val stat = tournament.statObject?.asStatTournament
        // The image is the picture of the tournament's country, or an empty string if any link is
        // missing. No countryName is passed here, unlike the club mapping.
        return Tag(
            id = id,
            title = stat?.name ?: title,
            smallName = title,
            image = stat?.country?.picture?.main.orEmpty(),
            type = TagFeedType.LEAGUE,
            isSelected = false
        )
    }
}
