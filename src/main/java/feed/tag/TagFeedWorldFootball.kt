/*
 * Tag feed entry with only the TagFeedItem fields; because it is a data class, toggling isSelected
 * changes its equals and hashCode.
 */
package feed.tag

data class TagFeedWorldFootball(override val id: String,
                                override val title: String,
                                override var isSelected: Boolean,
                                override val image: String,
                                override val smallName: String) : TagFeedItem
