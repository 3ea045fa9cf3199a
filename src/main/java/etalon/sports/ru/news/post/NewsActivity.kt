package etalon.sports.ru.news.post

import app.activity.FragmentHostActivity

/**
 * A news item, opened with its id.
 */
class NewsActivity : FragmentHostActivity("etalon.sports.ru.news.post.NewsFragment", "news")
