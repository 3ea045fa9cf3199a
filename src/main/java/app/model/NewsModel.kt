/*
 * Holds one news item as NewsContent, keeping counts, comments, reaction and visibility in private
 * constructor fields and exposing them through the interface's properties. Only reactCount and
 * reaction can be written through the interface, and their setters store straight into likesCount
 * and userReaction; the two ad slots are public vars that callers may fill after construction.
 * equals and hashCode cover the same twenty-three values in the same order, so they agree, but any
 * write to reactCount, reaction, adClickableImage or adComment changes both results.
 */
package app.model

import reaction.UserReaction
import ads2.CustomAdNativeModel as NativeAdModel
import etalon.sports.ru.comment.model.CommentModel
import app.model.PhotoModel
import etalon.sports.ru.user.domain.model.UserModel
import news.NewsContent

class NewsModel(
        override val id: String,
        override val title: String,
        override val structuredDescription: List<BodyModel> = listOf(),
        val published: Long = 0,
        val source: String,
        override val photo: PhotoModel? = null,
        val author: String,
        val authorProfile: UserModel?,
        val tags: List<TagModel> = listOf(),
        val structuredBody: List<BodyModel> = listOf(),
        private val topLevelComments: List<CommentModel> = listOf(),
        private val commentsCount: Int = 0,
        private var likesCount: Int = 0,
        val link: String?,
        private val advertisement: Boolean,
        override val url: String,
        val isEditorial: Boolean,
        val isUgc: Boolean,
        val ugcType: String?,
        private var userReaction: UserReaction,
        private val isUnclickableContent: Boolean = false,

        var adClickableImage: NativeAdModel? = null,
        var adComment: NativeAdModel? = null,
) : NewsContent {

    override val comments: List<CommentModel>
        get() = topLevelComments

    /**
     * Returns commentsCount exactly as it was passed in, not the size of topLevelComments, so the
     * two can differ.
     */
    override val viewCount: Int
        get() = commentsCount

    /**
     * Backed by likesCount, so a count set here shows in toString under likesCount and in equals
     * and hashCode as reactCount.
     */
    override var reactCount: Int
        get() = likesCount
        set(value) {
            likesCount = value
        }

    /**
     * Writing a reaction replaces userReaction on this same instance, so every holder of the
     * reference sees the change.
     */
    override var reaction: UserReaction
        get() = userReaction
        set(value) {
            userReaction = value
        }

    override val isHidden: Boolean
        get() = isUnclickableContent

    val isAdvertisement: Boolean
        get() = advertisement

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NewsModel) {
            return false
        }

        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (structuredDescription != other.structuredDescription) {
            return false
        }
        if (published != other.published) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (photo != other.photo) {
            return false
        }
        if (author != other.author) {
            return false
        }
        if (authorProfile != other.authorProfile) {
            return false
        }
        if (tags != other.tags) {
            return false
        }
        if (structuredBody != other.structuredBody) {
            return false
        }
        // Compares through the public getters, which read topLevelComments, commentsCount and
        // likesCount, so the result is the same as comparing the private fields.
        if (comments != other.comments) {
            return false
        }
        if (viewCount != other.viewCount) {
            return false
        }
        if (reactCount != other.reactCount) {
            return false
        }
        if (link != other.link) {
            return false
        }
        if (advertisement != other.advertisement) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (isEditorial != other.isEditorial) {
            return false
        }
        if (isUgc != other.isUgc) {
            return false
        }
        if (ugcType != other.ugcType) {
            return false
        }
        if (reaction != other.reaction) {
            return false
        }
        if (isHidden != other.isHidden) {
            return false
        }
        // Handles null on either side before calling equals: both null pass, exactly one null
        // fails, otherwise NativeAdModel's equals decides.
        if (adClickableImage == null) {
            if (other.adClickableImage != null) {
                return false
            }
        } else if (other.adClickableImage == null) {
            return false
        } else if (!adClickableImage!!.equals(other.adClickableImage)) {
            return false
        }

        // Same null handling as for adClickableImage, but the outcome becomes the method's result
        // because this is the last check.
        return if (adComment == null) {
            if (other.adComment != null) {
                return false
            } else true
        } else if (other.adComment == null) {
            false
        } else adComment!!.equals(other.adComment)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + structuredDescription.hashCode()
        result = 31 * result + published.hashCode()
        result = 31 * result + source.hashCode()
        // photo and authorProfile are nullable; Kotlin's hashCode on a nullable receiver yields 0
        // for null, matching the explicit ?: 0 used for link and ugcType.
        result = 31 * result + photo.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + authorProfile.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + structuredBody.hashCode()
        result = 31 * result + comments.hashCode()
        result = 31 * result + viewCount
        result = 31 * result + reactCount
        result = 31 * result + (link?.hashCode() ?: 0)
        // Booleans add 1 for true and 0 for false; for example, an advertisement adds 1 before the
        // next multiply by 31.
        result = 31 * result + (if (advertisement) 1 else 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + (if (isEditorial) 1 else 0)
        result = 31 * result + (if (isUgc) 1 else 0)
        result = 31 * result + (ugcType?.hashCode() ?: 0)
        result = 31 * result + reaction.hashCode()
        result = 31 * result + (if (isHidden) 1 else 0)
        result = 31 * result + (adClickableImage?.hashCode() ?: 0)
        result = 31 * result + (adComment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels use the private field names, such as topLevelCommentList, likesCount and
        // userReaction, rather than comments, reactCount and reaction, so logged text differs from
        // the properties callers read.
        return "NewsModel(" +
                "id=$id, " +
                "title=$title, " +
                "structuredDescription=$structuredDescription, " +
                "published=$published, " +
                "source=$source, " +
                "photo=$photo, " +
                "author=$author, " +
                "authorProfile=$authorProfile, " +
                "tags=$tags, " +
                "structuredBody=$structuredBody, " +
                "topLevelCommentList=$topLevelComments, " +
                "commentsCount=$commentsCount, " +
                "likesCount=$likesCount, " +
                "link=$link, " +
                "advertisement=$advertisement, " +
                "url=$url, " +
                "isEditorial=$isEditorial, " +
                "isUGC=$isUgc, " +
                "ugcType=$ugcType, " +
                "userReaction=$userReaction, " +
                "isUnClickableContent=$isUnclickableContent, " +
                "adClickableImage=$adClickableImage, " +
                "adComment=$adComment" +
                ")"
    }
}
