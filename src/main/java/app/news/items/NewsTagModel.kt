/*
 * Carries the tags rendered as chips by NewsTagViewHolder; empty by default.
 */
package app.news.items

import app.model.TagModel

data class NewsTagModel (
    val tagList: List<TagModel> = emptyList()
)
