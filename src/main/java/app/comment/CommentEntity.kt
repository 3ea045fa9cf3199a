/*
 * Describes a top-level comment both as a Gson model and as a row of comment_table keyed by id.
 * Its author and an optional first page of replies are flattened into the same row.
 * getChildComments lets callers read those replies without checking whether the thread is missing.
 */
package app.comment

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import reaction.UserReaction
import app.user.entity.UserEntity
import etalon.tribuna.com.enums.ObjectType
import etalon.tribuna.com.enums.ParentObject
import com.google.gson.annotations.SerializedName
import news.NewsEntity

/**
 * The child_thread_ prefix keeps the embedded reply columns apart from the user_ and
 * parent_object_ columns. The defaults on likesCount, userReaction and parentObject apply only
 * when Kotlin code omits those arguments.
 */
@Entity(tableName = "comment_table")
data class CommentEntity(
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
    val likesCount: Int = 0,

    @SerializedName("user")
    @Embedded(prefix = "user_")
    val user: UserEntity,

    @SerializedName("childThread")
    @Embedded(prefix = "child_thread_")
    val inputChildCommentList: ChildCommentListEntity?,

    @SerializedName("threadId")
    val threadId: String?,

    @SerializedName("threadCommentsCount")
    val threadCommentsCount: Int,

    @SerializedName("userReaction")
    val userReaction: UserReaction? = UserReaction.NONE,

    @SerializedName("isEdited")
    val isEdited: Boolean,

    @SerializedName("isDeleted")
    val isDeleted: Boolean,

    @Embedded(prefix = "parent_object_")
    @SerializedName("parentObject")
    val parentObject: ParentObject? = null
) : NewsEntity {
    // Empty when there is no child thread
    fun getChildComments() = inputChildCommentList?.list ?: emptyList()
}
