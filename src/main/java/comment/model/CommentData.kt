package comment.model

import reaction.UserReaction
import etalon.sports.ru.user.domain.model.UserModel
import etalon.tribuna.com.enums.ObjectType

/**
 * Every parameter has a default, so CommentData() builds a placeholder; reaction and hidden are
 * private and only changed by the setters.
 */
class CommentData(
    override val id: String = "",
    override var text: String = "",
    override var score: Int = 0,
    private var userReaction: UserReaction = UserReaction.NONE,
    private var hidden: Boolean = false,
    override val objectType: ObjectType = ObjectType.UNKNOWN,
    override val newsId: String = "",
    override val user: UserModel = getDefaultUser(),
    override val createdAt: Long = 0L
) : Comment {
    override fun setUserReaction(userReaction: UserReaction) {
        this.userReaction = userReaction
    }

    override fun setHidden(hidden: Boolean) {
        this.hidden = hidden
    }
}
