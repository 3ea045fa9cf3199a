package app.content

/**
 * The result of deleting a blog post: the id of the post that was deleted.
 */
data class BlogPostDeleteResult(
    val blogPostId: String
)
