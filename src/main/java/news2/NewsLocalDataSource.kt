/*
 * Implements the news data source over a DAO and passes each call straight through. Saves insert
 * one item or a list, and reads return the DAO's result unchanged, either by id or filtered by
 * type and limit.
 */
package news2

import app.chat.dao.NewsDao
import app.content.News
import app.content.NewsType
import io.reactivex.Single

class NewsLocalDataSource(
    private val newsDao: NewsDao,
) : NewsDataSource {

    override fun saveAll(newsList: List<News>) {
        newsDao.insertNewsList(newsList)
    }

    override fun save(news: News) {
        newsDao.insertNews(news)
    }

    override suspend fun fetchNews(
        id: String,
    ): List<News> {
        return newsDao.getNewsById(id)
    }

    override fun observeNewsList(id: Long, limit: Int, newsType: NewsType): Single<List<News>> {
        return newsDao.getNewsByType(id, limit, newsType)
    }
}
