package etalon.sports.ru.comment.model

import etalon.sports.ru.user.domain.model.UserModel
import etalon.tribuna.com.enums.ObjectType
import reaction.UserReaction

/**
 * What a top-level comment and a reply share: the fields the screens copy, edit and delete by.
 */
interface BaseCommentModel {
    val id: String
    val newsId: String
    val objectType: ObjectType
    val time: Long
    var text: String
    val user: UserModel
    var likesCount: Int
    var userReaction: UserReaction
    val threadId: String?
    val isEdited: Boolean
    val isDeleted: Boolean
}
