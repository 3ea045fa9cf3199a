package app.blogs

/**
 * The header row over a blog's posts: the text it shows.
 */
data class BlogPostHeaderModel(
    val text: String
)
