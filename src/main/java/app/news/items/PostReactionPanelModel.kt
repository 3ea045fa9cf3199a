/*
 * Reaction panel data for one post; likes, title, url and user reaction stay mutable after
 * creation.
 */
package app.news.items

import etalon.tribuna.com.enums.ObjectType
import reaction.UserReaction

data class PostReactionPanelModel(
    val id: String,
    val type: ObjectType,
    var likesCount: Int,
    var title: String?,
    var url: String?,
    var userReaction: UserReaction,
    val commentsCount: Int
)
