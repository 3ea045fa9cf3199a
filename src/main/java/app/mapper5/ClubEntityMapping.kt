/*
 * Builds a club Tag from a query team, preferring the data of its stat team when the statObject
 * carries one.
 */
package app.mapper5

import etalon.tribuna.com.enums.TagFeedType
import app.comments.TopTagListQuery
import model.Tag

internal object ClubEntityMapping {
    fun toClubModel(team: TopTagListQuery.Team): Tag = mapClub(team)

    private fun mapClub(team: TopTagListQuery.Team): Tag {
        val id = team.id
        val title = team.title
        val stat = team.statObject?.asStatTeam
        // title falls back to the team title when there is no stat name. smallName is always the
        // team title. Image and country name become empty strings when missing.
        return Tag(
            id = id,
            title = stat?.name ?: title,
            smallName = title,
            image = stat?.picture?.main.orEmpty(),
            type = TagFeedType.CLUB,
            isSelected = false,
            countryName = stat?.country?.name.orEmpty()
        )
    }
}
