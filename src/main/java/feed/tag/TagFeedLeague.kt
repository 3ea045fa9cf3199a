/*
 * Tag feed entry with exactly the TagFeedItem fields, and isSelected can change after
 * construction.
 */
package feed.tag

data class TagFeedLeague(override val id: String,
                         override val title: String,
                         override var isSelected: Boolean,
                         override val image: String,
                         override val smallName: String) : TagFeedItem
