package comment.model

import reaction.UserReaction
import etalon.sports.ru.user.domain.model.UserModel
import etalon.tribuna.com.enums.ObjectType

/**
 * Every parameter has a default, so CommentData() builds a placeholder.
 */
class CommentData(
    override val id: String = "",
    override var text: String = "",
    override var score: Int = 0,
    override var userReaction: UserReaction = UserReaction.NONE,
    override var hidden: Boolean = false,
    override val objectType: ObjectType = ObjectType.UNKNOWN,
    override val newsId: String = "",
    override val user: UserModel = getDefaultUser(),
    override val createdAt: Long = 0L
) : Comment
