/*
 * Picks the feed item class for a Tag by its type and copies the tag's fields into it.
 */
package app.mapper5

import etalon.tribuna.com.enums.TagFeedType
import feed.tag.TagFeedClub
import feed.tag.TagFeedItem
import feed.tag.TagFeedLeague
import feed.tag.TagFeedWorldFootball
import model.Tag

internal object TeamUiMapping {

    fun toUiModel(tag: Tag): TagFeedItem = toUiModelByType(tag)

    /**
     * Any type other than CLUB or LEAGUE becomes a world-football item. Only the club item
     * receives countryName.
     */
    private fun toUiModelByType(tag: Tag): TagFeedItem =
        when (tag.type) {
            TagFeedType.CLUB -> TagFeedClub(tag.id, tag.title, tag.isSelected, tag.image, tag.countryName, tag.smallName)
            TagFeedType.LEAGUE -> TagFeedLeague(tag.id, tag.title, tag.isSelected, tag.image, tag.smallName)
            else -> TagFeedWorldFootball(tag.id, tag.title, tag.isSelected, tag.image, tag.smallName)
        }
}
