/*
 * Converts feed entries to Tag models. Only TagFeedItem entries are kept, in their order, and each
 * one's type comes from its subclass.
 */
package app.feed4

import etalon.tribuna.com.enums.TagFeedType
import model.Tag
import feed.tag.TagFeedClub
import feed.tag.TagFeedItem
import feed.tag.TagFeedLeague
import feed.tag.TagFeedWorldFootball

fun List<Any>.toTagModels(): List<Tag> = mapTags(this)

private fun mapTags(list: List<Any>): List<Tag> {

    return list.filterIsInstance<TagFeedItem>().map {
        // Any other TagFeedItem subclass maps to NONE.
        val type = when (it) {
            is TagFeedLeague -> TagFeedType.LEAGUE
            is TagFeedClub -> TagFeedType.CLUB
            is TagFeedWorldFootball -> TagFeedType.UNCATEGORIZED
            else -> TagFeedType.NONE
        }
        // Only clubs carry a country. A null club country and every non-club become an empty
        // string.
        val countryName = if (it is TagFeedClub) it.countryName.orEmpty() else ""
        Tag(
            id = it.id,
            title = it.title,
            smallName = it.smallName,
            image = it.image,
            type = type,
            isSelected = it.isSelected,
            countryName = countryName
        )
    }.toList()
}
