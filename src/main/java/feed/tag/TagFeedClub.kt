/*
 * Tag feed entry that adds a nullable country name to the shared TagFeedItem fields.
 */
package feed.tag

data class TagFeedClub(override val id: String,
                       override val title: String,
                       override var isSelected: Boolean,
                       override val image: String,
                       val countryName: String?,
                       override val smallName: String) : TagFeedItem
