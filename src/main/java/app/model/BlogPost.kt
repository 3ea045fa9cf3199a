/*
 * Presents a blog post through the NewsContent interface, whose properties read from and write to
 * the post's own fields.
 */
package app.model

import app.common.PublicationStatus
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.user.domain.model.UserModel
import news.NewsContent
import reaction.UserReaction

/**
 * A blog post as the blog screens show it; a draft has the status UNPUBLISHED.
 */
data class BlogPost(
    override val id: String,
    override val title: String,
    val publicationTime: Long,
    val structuredBody: List<BodyModel>,
    override val structuredDescription: List<BodyModel>,
    val author: UserModel,
    override val photo: PhotoModel?,
    val tags: List<TagModel>,
    val topLevelComments: List<CommentModel>,
    val commentsCount: Int,
    var likesCount: Int,
    var userReaction: UserReaction,
    override val url: String,
    val status: PublicationStatus
) : NewsContent {

    override val comments: List<CommentModel>
        get() = topLevelComments

    /**
     * viewCount returns commentsCount rather than a count of views.
     */
    override val viewCount: Int
        get() = commentsCount

    override var reactCount: Int
        get() = likesCount
        set(value) {
            // Writes through NewsContent change this post's likesCount directly.
            likesCount = value
        }

    override var reaction: UserReaction
        get() = userReaction
        set(value) {
            userReaction = value
        }

    /**
     * Under NewsContent a blog post is never hidden, whatever its status.
     */
    override val isHidden: Boolean
        get() = false
}
