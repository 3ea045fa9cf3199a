package comment.model

import app.base.ContentItem
import reaction.UserReaction
import etalon.sports.ru.user.domain.model.UserModel
import etalon.tribuna.com.enums.ObjectType

/**
 * Text and score are mutable; reaction and hidden state can only be written, through the setters.
 */
interface Comment : ContentItem {
    val id: String
    var text: String
    var score: Int
    val newsId: String
    val objectType: ObjectType
    val createdAt: Long
    val user: UserModel

    fun setUserReaction(userReaction: UserReaction)

    fun setHidden(hidden: Boolean)
}
