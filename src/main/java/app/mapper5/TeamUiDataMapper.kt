/*
 * Turns a nullable Tag into its feed UI item through TeamUiMapping, keeping null as null.
 */
package app.mapper5

import app.base.DataMapper
import feed.tag.TagFeedItem
import model.Tag

class TeamUiDataMapper : DataMapper<Tag, TagFeedItem>() {

    override fun transform(tag: Tag?): TagFeedItem? =
        tag?.let { TeamUiMapping.toUiModel(it) }
}
