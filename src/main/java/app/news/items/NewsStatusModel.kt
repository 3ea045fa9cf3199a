package app.news.items

import etalon.tribuna.com.enums.ObjectType
import reaction.UserReaction

/**
 * likesCount, title, url and userReaction can change in place; id, type and commentsCount cannot.
 */
data class NewsStatusModel(
    val id: String,
    val type: ObjectType,
    var likesCount: Int,
    var title: String?,
    var url: String?,
    var userReaction: UserReaction,
    val commentsCount: Int
)
