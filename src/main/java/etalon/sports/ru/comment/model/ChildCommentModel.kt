package etalon.sports.ru.comment.model

import etalon.sports.ru.user.domain.model.UserModel
import etalon.tribuna.com.enums.ObjectType
import reaction.UserReaction

/**
 * A reply in a thread; parentId is the id of the comment it answers, empty when there is none.
 */
data class ChildCommentModel(
    override val id: String,
    override val newsId: String,
    override val objectType: ObjectType,
    override val time: Long,
    override var text: String,
    override val user: UserModel,
    override var likesCount: Int = 0,
    val parentId: String = "",
    override val threadId: String? = null,
    override var userReaction: UserReaction = UserReaction.NONE,
    override val isEdited: Boolean = false,
    override val isDeleted: Boolean = false,
    override var hidden: Boolean = false
) : BaseCommentModel
