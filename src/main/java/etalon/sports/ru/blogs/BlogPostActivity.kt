package etalon.sports.ru.blogs

import app.activity.FragmentHostActivity

/**
 * A blog post, opened with its id.
 */
class BlogPostActivity : FragmentHostActivity("app.blogs.BlogPostFragment", "blog_post")
