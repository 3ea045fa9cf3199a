package app.content

import reaction.UserReaction
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.user.entity.UserEntity
import com.google.gson.annotations.SerializedName

/**
 * Room table keyed by id. Embedded prefixes keep nested columns apart, e.g. the photo's url is
 * stored as photo_url, separate from this entity's own url column. newsType is the only field
 * without SerializedName and defaults to GENERAL.
 */
@Entity(tableName = "news_table")
data class News(
    @SerializedName("id")
    @PrimaryKey
    val id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("structuredDescription")
    val structuredDescription: ArrayList<BlockBodyEntity> = arrayListOf(),
    @SerializedName("published")
    val published: Long = 0,
    @SerializedName("source")
    val source: String,
    @SerializedName("photo")
    @Embedded(prefix = "photo_")
    val photo: PhotoEntity? = null,
    @SerializedName("author")
    val author: String,
    @SerializedName("authorProfile")
    @Embedded(prefix = "profile_")
    val authorProfile: UserEntity? = null,
    @SerializedName("tags")
    val tags: ArrayList<Tag> = arrayListOf(),
    @SerializedName("structuredBody")
    val structuredBody: ArrayList<BlockBodyEntity> = arrayListOf(),
    @SerializedName("topLevelComments")
    @Embedded(prefix = "top_level_comments_")
    val topLevelCommentList: TopCommentListEntity,
    @SerializedName("commentsCount")
    val commentsCount: Int = 0,
    @SerializedName("likesCount")
    val likesCount: Int = 0,
    @SerializedName("isLikedByUser")
    val isLikedByUser: Boolean = false,
    @SerializedName("link")
    val link: String?,
    @SerializedName("advertisement")
    val advertisement: Boolean,
    @SerializedName("url")
    val url: String,
    @SerializedName("isEditorial")
    val isEditorial: Boolean,
    @SerializedName("isUGC")
    val isUGC: Boolean,
    @SerializedName("UGCType")
    val ugcType: String?,
    @SerializedName("userReaction")
    val userReaction: UserReaction = UserReaction.NONE,
    var newsType: NewsType = NewsType.GENERAL
)
