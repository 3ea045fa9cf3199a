/*
 * Converts a fetched blog post fragment into a BlogEntity, handing the tags, the author and the
 * photo to the injected mappers. The body, the description and the top-level comment list start
 * empty, so only the post's header data and counts are filled here. A null fragment maps to null.
 */
package post.mapper

import app.base.DataMapper
import app.content.BlogEntity
import app.content.Tag
import app.content.TopCommentListEntity
import app.common.PublicationStatus
import reaction.UserReaction
import app.fragments.BlogPostFragment
import mapper2.MatchInfoMapper
import mapper2.TagMapper
import app.user.mapper.UserShortEntityMapper

class PostMapper(
    private val photoMapper: MatchInfoMapper,
    private val tagsMapper: TagMapper,
    private val userMapper: UserShortEntityMapper
) : DataMapper<BlogPostFragment, BlogEntity>() {

    public override fun transform(blog: BlogPostFragment?): BlogEntity? {
        return blog?.let {
            val tags = ArrayList<Tag>()
            tags.addAll(tagsMapper.mapAll(blog.tags))
            // publicationTime and commentsCount go through toString and then a parse, so a value
            // whose text is not a plain number throws NumberFormatException instead of being
            // mapped.
            BlogEntity(
                id = blog.id,
                title = blog.title,
                publicationTime = java.lang.Long.parseLong(blog.publicationTime.toString()),
                structuredBody = ArrayList(),
                structuredDescription = ArrayList(),
                author = userMapper.mapNonNull(blog.author.fragments.userFragment),
                photo = photoMapper.map(blog.photo),
                tags = tags,
                topLevelCommentList = TopCommentListEntity(list = ArrayList()),
                commentsCount = Integer.parseInt(blog.commentsCount.toString()),
                likesCount = blog.likesCount,
                // Unknown raw values fall back to the default constant.
                userReaction = try {
                    // valueOf matches the raw string exactly, including case, so any other
                    // spelling falls back to NONE.
                    UserReaction.valueOf(blog.userReaction.rawValue)
                } catch (e: Throwable) {
                    UserReaction.NONE
                },
                url = blog.url,
                status = try {
                    // An unmatched raw status string likewise maps to UNPUBLISHED instead of
                    // failing the whole post.
                    PublicationStatus.valueOf(blog.status.rawValue)
                } catch (e: Throwable) {
                    PublicationStatus.UNPUBLISHED
                }
            )
        }
    }
}
