/*
 * Adapts `BlogsRepository` to `FeedRepository`. Paging goes to the blog list call, and object
 * access goes to the post deletion call.
 */
package feed

import app.blogs.BlogsRepository
import app.content.BlogEntity
import app.content.BlogPostDeleteResult
import io.reactivex.Single
import an.PollAnswerModel
import feed2.FeedType

class BlogFeedRepository(
        private val blogsRepository: BlogsRepository
) : FeedRepository<BlogEntity> {
    override fun getFeedPage(
            nextCursor: Int,
            lastCursor: Long?,
            pageCount: Int,
            filter: String?,
            feedType: FeedType?
    ): Single<Triple<List<BlogEntity>, PollAnswerModel?, Throwable?>> {
        // The arguments are reordered for `getBlogsList` (cursor, page count, last cursor).
        // `filter` and `feedType` are not used.
        return blogsRepository.getBlogsList(nextCursor, pageCount, lastCursor)
    }

    override fun getObject(objectId: String): Single<BlogPostDeleteResult> {
        // `getObject` here deletes the post rather than reading it, and returns the deletion
        // result.
        return blogsRepository.deleteBlogPostRx(objectId)
    }
}
