/*
 * Maps article data in two steps: fromArticleDto builds a BlogEntity from a BlogPostFullFragment,
 * and transform turns a BlogEntity into a BlogPost through toArticleDetail. Body blocks, author,
 * tags and comments are each handed to the injected mappers. Two TagMapper instances are held:
 * tagModelDataMapper reads fragment tags, while tagMapper is passed on for the model step.
 */
package app.mapper6

import app.common.PublicationStatus
import reaction.UserReaction
import app.base.DataMapper
import app.content.BlogEntity
import app.content.BlogPhotoEntity
import app.content.MetaInfoPhotoEntity
import app.content.TopCommentListEntity
import app.convert.CommentModelDataMapper
import app.fragments.BlogPostFullFragment
import app.model.BlogPost
import app.user.mapper.UserFragmentMapper

class ArticleMapper(
    private val photoMapper: PhotoModelMapper,
    private val tagMapper: TagMapper,
    private val bodyMapper: ArticleBlockMapper,
    private val tagModelDataMapper: TagMapper,
    private val commentMapper: CommentModelDataMapper,
    private val userMapper: UserFragmentMapper
) : DataMapper<BlogEntity, BlogPost>() {

    /**
     * Returns null for a null fragment. A missing photo becomes an empty main url with a 0x0 size.
     */
    fun fromArticleDto(fragment: BlogPostFullFragment?): BlogEntity? {
        // The return inside let exits the whole method, so the final null is reached only when
        // fragment is null.
        fragment?.let { gr ->
            val photo = BlogPhotoEntity(
                gr.photo?.main ?: "",
                MetaInfoPhotoEntity(
                    gr.photo?.metaInfo?.width ?: 0,
                    gr.photo?.metaInfo?.height ?: 0
                )
            )

            // publicationTime and commentsCount go through toString() and then toLong()/toInt(),
            // so a non-numeric value throws out of this method. Only the two enum fields below are
            // guarded.
            return BlogEntity(
                id = gr.id,
                title = gr.title,
                publicationTime = gr.publicationTime.toString().toLong(),
                structuredBody = ArrayList(bodyMapper.mapStructuredBody(gr.structuredBody)),
                structuredDescription = ArrayList(bodyMapper.mapOptionalBlocks(gr.structuredDescription)),
                author = userMapper.toUserEntity(gr.author.fragments.userShortInfoFragment),
                photo = photo,
                tags = ArrayList(gr.tags.map {
                    // Tags keep their fragment order.
                    tagModelDataMapper.toTag(it.fragments.tagShortInfoFragment)
                }),
                topLevelCommentList =
                    TopCommentListEntity(
                        ArrayList(
                            commentMapper.mapComments(gr.topLevelComments.fragments.topLevelCommentsFragment)
                        )
                    ),
                commentsCount = gr.commentsCount.toString().toInt(),
                likesCount = gr.likesCount,
                // Unknown values fall back to the defaults
                userReaction = try {
                    // valueOf needs the raw string to match a constant name exactly, case
                    // included.
                    UserReaction.valueOf(gr.userReaction.rawValue)
                } catch (e: Throwable) {
                    UserReaction.NONE
                },

                url = gr.url,
                status = try {
                    // Any failure here, including a name with no matching constant, leaves the
                    // status UNPUBLISHED.
                    PublicationStatus.valueOf(gr.status.rawValue)
                } catch (e: Throwable) {
                    PublicationStatus.UNPUBLISHED
                },
            )
        }
        return null
    }

    override fun transform(entity: BlogEntity?): BlogPost? {
        // A null entity yields null.
        return entity?.toArticleDetail(
            photoMapper = photoMapper,
            tagMapper = tagMapper,
            bodyMapper = bodyMapper,
            commentMapper = commentMapper,
            userMapper = userMapper
        )
    }

}
