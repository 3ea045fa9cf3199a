/*
 * Shared contract of tag feed entries, where only selection state is mutable.
 */
package feed.tag

interface TagFeedItem {
    val id: String
    val title: String
    val image: String
    val smallName: String
    var isSelected: Boolean
}
