/*
 * Holds the news source name shown by NewsInfoViewHolder; it may be null.
 */
package app.news.items

data class NewsInfoModel (
    val source: String? = null
)
