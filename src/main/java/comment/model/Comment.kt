/*
 * Defines what every comment exposes as a ContentItem: its own id, the news item and object type
 * it belongs to, its author and creation time.
 */
package comment.model

import app.base.ContentItem
import reaction.UserReaction
import etalon.sports.ru.user.domain.model.UserModel
import etalon.tribuna.com.enums.ObjectType

/**
 * Text, score, reaction and hidden state are mutable.
 */
interface Comment : ContentItem {
    val id: String
    var text: String
    var score: Int
    val newsId: String
    val objectType: ObjectType
    val createdAt: Long
    val user: UserModel

    var userReaction: UserReaction

    var hidden: Boolean
}
