/*
 * Describes one blog post both as a Gson model, with JSON keys mapped through SerializedName, and
 * as a Room row in blogs_table keyed by id. Author, photo and top-level comments are flattened
 * into that same row through Embedded, each under its own column prefix.
 */
package app.content

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.common.PublicationStatus
import reaction.UserReaction
import app.user.entity.UserEntity
import com.google.gson.annotations.SerializedName

/**
 * Prefixes nest, so the photo's metadata columns start with photo_metaInfo_ and the comment list
 * lands in top_level_comments_list. Because photo is nullable, Room sets it to null when all its
 * columns are null. Only title is mutable.
 */
@Entity(tableName = "blogs_table")
data class BlogEntity constructor(
    @SerializedName("id") @PrimaryKey val id: String,
    @SerializedName("title") var title: String,
    @SerializedName("publicationTime") val publicationTime: Long,
    @SerializedName("structuredBody") val structuredBody: ArrayList<BlockBodyEntity>,
    @SerializedName("structuredDescription") val structuredDescription: ArrayList<BlockBodyEntity>?,
    @SerializedName("author") @Embedded(prefix = "author_") val author: UserEntity,
    @SerializedName("photo") @Embedded(prefix = "photo_") val photo: BlogPhotoEntity?,
    @SerializedName("tags") val tags: ArrayList<Tag>,
    @SerializedName("topLevelComments") @Embedded(prefix = "top_level_comments_") val topLevelCommentList: TopCommentListEntity,
    @SerializedName("commentsCount") val commentsCount: Int,
    @SerializedName("likesCount") val likesCount: Int,
    @SerializedName("userReaction") val userReaction: UserReaction,
    @SerializedName("url") val url: String,
    @SerializedName("status") val status: PublicationStatus,
)
