package etalon.sports.ru.blogs.create

import app.activity.FragmentHostActivity

/**
 * Writing a blog post, or editing the one whose id it is opened with.
 */
class CreateBlogPostActivity : FragmentHostActivity("privacy.CreateBlogPostFragment", "blog_post_create")
