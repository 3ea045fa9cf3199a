package app.content

/**
 * The answer to a deleted blog post: the id of the post that is gone.
 */
data class BlogPostDeleteResult(
    val blogPostId: String
)
