/*
 * Persists blog entries and reads back either one page of older posts or the rows matching one id.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.content.BlogEntity
import io.reactivex.Single

@Dao
interface BlogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlogs(data: List<BlogEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlog(entity: BlogEntity)

    /**
     * Pages backwards: it returns at most count posts published strictly before date, newest
     * first, so passing the oldest time already shown fetches the next page.
     */
    @Query("SELECT * from blogs_table WHERE publicationTime < :date ORDER BY publicationTime DESC LIMIT :count")
    fun getBlogsBefore(date: Long, count: Int): Single<List<BlogEntity>>

    @Query("SELECT * FROM blogs_table WHERE id = :id")
    suspend fun getBlogById(id: String): List<BlogEntity>

}
