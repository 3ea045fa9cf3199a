/*
 * Covers three blog post operations, deleting a post, loading one by id and voting for a poll
 * option, and each one reports its outcome as a Flow of Resource values.
 */
package blogpost

import app.comments.Resource
import app.content.BlogEntity
import app.content.BlogPostDeleteResult
import app.content.PollOption
import kotlinx.coroutines.flow.Flow

interface BlogPostInteractor {

    fun deleteBlogPost(blogPostId: String): Flow<Resource<BlogPostDeleteResult>>

    fun getBlogPostById(blogPostId: String): Flow<Resource<BlogEntity>>

    fun voteInPoll(
        blogPostId: String,
        pollId: String,
        optionId: String
    ): Flow<Resource<PollOption?>>
}
