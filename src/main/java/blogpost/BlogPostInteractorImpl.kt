/*
 * Implements the blog post operations on top of BlogsRepository. Deleting and voting pass straight
 * through to the repository. Loading a post also passes the body's embedded tweets to
 * GallaLixResolver and swaps the resolved body into the emitted resource.
 */
package blogpost

import app.blogs.BlogsRepository
import app.comments.Resource
import app.content.BlogEntity
import app.content.BlogPostDeleteResult
import app.content.PollOption
import app.content.TwitterEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import twitter.GallaLixResolver

internal class BlogPostInteractorImpl constructor(
    private val blogsRepository: BlogsRepository,
    private val twitterInteractor: GallaLixResolver
) : BlogPostInteractor {

    override fun voteInPoll(
        blogPostId: String,
        pollId: String,
        optionId: String
    ): Flow<Resource<PollOption?>> = blogsRepository.vote(
        blogPostId = blogPostId,
        pollId = pollId,
        optionId = optionId
    )

    override fun deleteBlogPost(blogPostId: String): Flow<Resource<BlogPostDeleteResult>> =
        blogsRepository.deleteBlogPost(blogPostId = blogPostId)

    /**
     * Each emitted resource is checked on its own. A resource with no data is emitted unchanged,
     * and so is a post whose body has no block with TwitterEntity values. Otherwise the tweet
     * blocks and the whole body go to resolveEmbeds.
     */
    override fun getBlogPostById(blogPostId: String): Flow<Resource<BlogEntity>> {
        return blogsRepository.getBlogPostById(blogPostId)
            .map { resource ->
                val blog = resource.data ?:
                return@map resource
                // Only blog posts with embedded tweets need their body resolved
                val embeds = blog
                    .structuredBody
                    .filter { it.values is TwitterEntity }
                    .takeIf { it.isNotEmpty() }
                    ?: return@map resource
                val resolvedBody = twitterInteractor.resolveEmbeds(
                    blocks = embeds, embeds = blog.structuredBody
                )
                // The resolved body goes into a new ArrayList, and both the blog and the resource
                // are copied, so the repository's original objects are not changed.
                resource.copy(data = blog.copy(structuredBody = ArrayList(resolvedBody)))
            }
    }
}
