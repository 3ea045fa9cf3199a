package app.content

import app.reaction.UserReaction
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.user.entity.UserEntity
import n6.c_2

/**
 * Room table keyed by id. Embedded prefixes keep nested columns apart, e.g. the photo's url is
 * stored as photo_url, separate from this entity's own url column. newsType is the only field
 * without c_2 and defaults to GENERAL.
 */
@Entity(tableName = "news_table")
data class NewsEntity(
    @c_2("id")
    @PrimaryKey
    val id: String,
    @c_2("title")
    var title: String,
    @c_2("structuredDescription")
    val structuredDescription: ArrayList<BlockBodyEntity> = arrayListOf(),
    @c_2("published")
    val published: Long = 0,
    @c_2("source")
    val source: String,
    @c_2("photo")
    @Embedded(prefix = "photo_")
    val photo: PhotoEntity? = null,
    @c_2("author")
    val author: String,
    @c_2("authorProfile")
    @Embedded(prefix = "profile_")
    val authorProfile: UserEntity? = null,
    @c_2("tags")
    val tags: ArrayList<TagEntity> = arrayListOf(),
    @c_2("structuredBody")
    val structuredBody: ArrayList<BlockBodyEntity> = arrayListOf(),
    @c_2("topLevelComments")
    @Embedded(prefix = "top_level_comments_")
    val topLevelCommentList: TopCommentListEntity,
    @c_2("commentsCount")
    val commentsCount: Int = 0,
    @c_2("likesCount")
    val likesCount: Int = 0,
    @c_2("isLikedByUser")
    val isLikedByUser: Boolean = false,
    @c_2("link")
    val link: String?,
    @c_2("advertisement")
    val advertisement: Boolean,
    @c_2("url")
    val url: String,
    @c_2("isEditorial")
    val isEditorial: Boolean,
    @c_2("isUGC")
    val isUGC: Boolean,
    @c_2("UGCType")
    val ugcType: String?,
    @c_2("userReaction")
    val userReaction: UserReaction = UserReaction.NONE,
    var newsType: NewsType = NewsType.GENERAL
)
