package etalon.sports.ru.comment.model

import app.base.ContentItem
import etalon.sports.ru.user.domain.model.UserModel
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.ParentObject
import reaction.UserReaction

/**
 * A top-level comment with its replies; text, likes and reaction change in place when edited or rated.
 * isLast marks the last comment of its level in a list, level its depth (1 at the top).
 */
data class CommentModel(
    override val id: String,
    override val newsId: String,
    override val objectType: ObjectType,
    override val time: Long,
    override var text: String,
    override val user: UserModel,
    override var likesCount: Int = 0,
    var threadCommentsCount: Int = 0,
    val childComments: List<ChildCommentModel> = emptyList(),
    override var userReaction: UserReaction = UserReaction.NONE,
    override val threadId: String? = null,
    override val isEdited: Boolean = false,
    override val isDeleted: Boolean = false,
    override var hidden: Boolean = false,
    val parentObject: ParentObject? = null,
    val isLast: Boolean = false,
    val level: Int = 1
) : BaseCommentModel, ContentItem {

    /**
     * How the thread shows in a list: 0 without replies, 1 with its one reply shown, more with an
     * action row that opens all of them.
     */
    val blockType: Int
        get() = threadCommentsCount

    /**
     * Whether the thread's replies are shown under it.
     */
    var isThreadExpanded: Boolean = false
        private set

    fun setExpanded(expanded: Boolean) {
        isThreadExpanded = expanded
    }
}
