package app.content

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.enums.PublicationStatus
import app.enums.UserReaction
import app.user.entity.UserEntity
import n6.c_2

/**
 * Rows live in blogs_table keyed by id; each embedded object uses its own prefix (author_, photo_,
 * top_level_comments_), so their columns never collide.
 */
@Entity(tableName = "blogs_table")
data class BlogEntity constructor(
    @c_2("id") @PrimaryKey val id: String,
    @c_2("title") var title: String,
    @c_2("publicationTime") val publicationTime: Long,
    @c_2("structuredBody") val structuredBody: ArrayList<BlockBodyEntity>,
    @c_2("structuredDescription") val structuredDescription: ArrayList<BlockBodyEntity>?,
    @c_2("author") @Embedded(prefix = "author_") val author: UserEntity,
    @c_2("photo") @Embedded(prefix = "photo_") val photo: BlogPhotoEntity?,
    @c_2("tags") val tags: ArrayList<Tag>,
    @c_2("topLevelComments") @Embedded(prefix = "top_level_comments_") val topLevelCommentList: TopCommentListEntity,
    @c_2("commentsCount") val commentsCount: Int,
    @c_2("likesCount") val likesCount: Int,
    @c_2("userReaction") val userReaction: UserReaction,
    @c_2("url") val url: String,
    @c_2("status") val status: PublicationStatus,
)
