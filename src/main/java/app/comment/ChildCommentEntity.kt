package app.comment

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import common.UserReaction
import app.user.entity.UserEntity
import etalon.tribuna.com.enums.ObjectType
import n6.c_2

/**
 * Stored in child_comment_table with id as the primary key. Room flattens the embedded user and
 * parent into this row, and the child_user_ and parent_ prefixes keep their column names apart
 * from each other and from these fields.
 */
@Entity(tableName = "child_comment_table")
data class ChildCommentEntity(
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
    val likesCount: Int,

    @c_2("user")
    @Embedded(prefix = "child_user_")
    val user: UserEntity,

    @c_2("parentComment")
    @Embedded(prefix = "parent_")
    val parentComment: ParentCommentRef,

    @c_2("threadId")
    val threadId: String,

    @c_2("userReaction")
    val userReaction: UserReaction,

    @c_2("isEdited")
    val isEdited: Boolean,

    @c_2("isDeleted")
    val isDeleted: Boolean
)
