package app.mapper5

import category.TagCategory
import app.comments.TopTagListQuery
import tags.Tag

internal object LeagueEntityMapping {

    fun toLeagueModel(tournament: TopTagListQuery.Tournament): Tag = mapLeague(tournament)

    private fun mapLeague(tournament: TopTagListQuery.Tournament): Tag {
        val id = tournament.id
        val title = tournament.title
        val stat = tournament.statObject?.asStatTournament
        // The image is the country's picture, not the tournament's own. Without stat data the
        // image is empty and the raw title is used.
        return Tag(
            id = id,
            title = stat?.name ?: title,
            categoryName = title,
            imageUrl = stat?.country?.picture?.main.orEmpty(),
            category = TagCategory.LEAGUE,
            isSport = false
        )
    }
}
