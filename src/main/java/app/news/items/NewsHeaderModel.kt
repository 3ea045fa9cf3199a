/*
 * Pairs a news header's title with its published value, kept as a Long.
 */
package app.news.items

data class NewsHeaderModel(
    val title: String,
    val published: Long
)
