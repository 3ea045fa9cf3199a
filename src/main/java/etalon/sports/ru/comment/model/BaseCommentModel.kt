package etalon.sports.ru.comment.model

import comment.model.Comment
import etalon.sports.ru.user.domain.model.UserModel
import etalon.tribuna.com.enums.ObjectType
import reaction.UserReaction

/**
 * What a top-level comment and a reply share: the fields the screens copy, edit and delete by.
 * The rows read the time as createdAt and the likes as score.
 */
interface BaseCommentModel : Comment {
    override val id: String
    override val newsId: String
    override val objectType: ObjectType
    val time: Long
    override var text: String
    override val user: UserModel
    var likesCount: Int
    override var userReaction: UserReaction
    val threadId: String?
    val isEdited: Boolean
    val isDeleted: Boolean

    override val createdAt: Long
        get() = time

    override var score: Int
        get() = likesCount
        set(value) {
            likesCount = value
        }
}
