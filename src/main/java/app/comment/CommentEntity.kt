package app.comment

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import common.UserReaction
import app.user.entity.UserEntity
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.ParentObject
import n6.c_2
import news.NewsEntity

/**
 * Room leaves inputChildCommentList null when all its child_thread_ columns are null. Its pageInfo
 * is never stored, so a cached thread has no paging data. likesCount defaults to 0 and
 * userReaction to NONE when no value is given.
 */
@Entity(tableName = "comment_table")
data class CommentEntity(
    @c_2("id")
    @PrimaryKey
    val id: String,

    @c_2("objectId")
    val newsId: String,

    @c_2("objectClass")
    val objectType: ObjectType,

    @c_2("ctime")
    val time: Long,

    @c_2("text")
    val text: String,

    @c_2("likesCount")
    val likesCount: Int = 0,

    @c_2("user")
    @Embedded(prefix = "user_")
    val user: UserEntity,

    @c_2("childThread")
    @Embedded(prefix = "child_thread_")
    val inputChildCommentList: ChildCommentListEntity?,

    @c_2("threadId")
    val threadId: String?,

    @c_2("threadCommentsCount")
    val threadCommentsCount: Int,

    @c_2("userReaction")
    val userReaction: UserReaction? = UserReaction.NONE,

    @c_2("isEdited")
    val isEdited: Boolean,

    @c_2("isDeleted")
    val isDeleted: Boolean,

    @Embedded(prefix = "parent_object_")
    @c_2("parentObject")
    val parentObject: ParentObject? = null
) : NewsEntity {
    // Empty when there is no child thread
    fun getChildComments() = inputChildCommentList?.list ?: emptyList()
}
