/*
 * Contract for storing news items and reading them back, by id or as a limited list filtered by
 * type.
 */
package news2

import app.content.News
import app.content.NewsType
import io.reactivex.Single

interface NewsDataSource {

    fun saveAll(list: List<News>)

    fun save(news: News)

    suspend fun fetchNews(id: String): List<News>

    fun observeNewsList(id: Long, limit: Int, type: NewsType): Single<List<News>>
}
