/*
 * Describes a reply comment in two ways: as a Gson model that maps JSON keys such as objectId and
 * ctime onto differently named fields, and as a row of child_comment_table keyed by id.
 */
package app.comment

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import reaction.UserReaction
import app.user.entity.UserEntity
import etalon.tribuna.com.enums.ObjectType
import com.google.gson.annotations.SerializedName

/**
 * Room flattens user and parentComment into this table's own columns, with prefixes child_user_
 * and parent_ so that the two embedded objects' column names stay apart.
 */
@Entity(tableName = "child_comment_table")
data class ChildCommentEntity(
    @SerializedName("id")
    @PrimaryKey
    val id: String,

    @SerializedName("objectId")
    val newsId: String,

    @SerializedName("objectClass")
    val objectType: ObjectType,

    @SerializedName("ctime")
    val time: Long,

    @SerializedName("text")
    val text: String,

    @SerializedName("likesCount")
    val likesCount: Int,

    @SerializedName("user")
    @Embedded(prefix = "child_user_")
    val user: UserEntity,

    @SerializedName("parentComment")
    @Embedded(prefix = "parent_")
    val parentComment: ParentCommentRef,

    @SerializedName("threadId")
    val threadId: String,

    @SerializedName("userReaction")
    val userReaction: UserReaction,

    @SerializedName("isEdited")
    val isEdited: Boolean,

    @SerializedName("isDeleted")
    val isDeleted: Boolean
)
