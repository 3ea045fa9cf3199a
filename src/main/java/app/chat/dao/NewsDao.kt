/*
 * Caches news items and reads them back by id or as pages of one newsType.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.content.News
import app.content.NewsType
import io.reactivex.Single

@Dao
interface NewsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewsList(data: List<News>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNews(data: News)

    /**
     * Returns at most count items of the given type published strictly before date, newest first.
     */
    @Query("SELECT * from news_table WHERE published < :date AND newsType = :newsType ORDER BY published DESC LIMIT :count")
    fun getNewsByType(date: Long, count: Int, newsType: NewsType): Single<List<News>>

    /**
     * This is a suspending read, and an id with no row yields an empty list.
     */
    @Query("SELECT * FROM news_table WHERE id = :id")
    suspend fun getNewsById(id: String): List<News>
}
