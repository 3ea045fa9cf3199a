package app.mapper5

import category.TagCategory
import feed.tag.TagFeedClub
import feed.tag.TagFeedItem
import feed.tag.TagFeedLeague
import feed.tag.TagFeedWorldFootball
import tags.Tag

internal object TeamUiMapping {

    fun toUiModel(tag: Tag): TagFeedItem = toUiModelByType(tag)

    private fun toUiModelByType(tag: Tag): TagFeedItem =
        when (tag.category) {
            // Only club items carry countryCode.
            TagCategory.CLUB -> TagFeedClub(tag.id, tag.title, tag.categoryName, tag.imageUrl, tag.countryCode, tag.isSport)
            // Any category besides CLUB and LEAGUE becomes a world football item.
            TagCategory.LEAGUE -> TagFeedLeague(tag.id, tag.title, tag.categoryName, tag.imageUrl, tag.isSport)
            else -> TagFeedWorldFootball(tag.id, tag.title, tag.categoryName, tag.imageUrl, tag.isSport)
        }
}
